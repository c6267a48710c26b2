/*
 * Wraps a possibly null topic entity into a Topic; a null entity goes to the constructor as is.
 */
package app.feed.mappers

import app.content.entity.TopicEntity

import com.zalnolin.scout.domain.model.feed.Topic

internal object TopicFactory : Function1<TopicEntity?, Topic> {

    override fun invoke(entity: TopicEntity?): Topic {
        return Topic(entity)
    }

}
