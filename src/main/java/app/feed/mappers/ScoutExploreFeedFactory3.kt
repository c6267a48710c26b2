package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed
import g.y.d.j_2

/**
 * Identical in behaviour to ScoutExploreFeedConstructor: one new ScoutExploreFeed per response
 * entity.
 */
internal object ScoutExploreFeedFactory3 :
        j_2(1, ScoutExploreFeed::class.java, "<init>", "<init>(Lcom/zalnolin/scout/repository/scout/model/feed/ScoutFeedResponseEntity;)V", 0),
        (ScoutFeedResponseEntity) -> ScoutExploreFeed {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutExploreFeed {
        return ScoutExploreFeed(entity)
    }
}
