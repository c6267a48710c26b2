/*
 * Stateless function that requests the NEWS explore feed once through getExploreFeed; its shared
 * instance is the default source of the news load-more use case.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

final class NewsMoreFeedSource extends kotlin.jvm.internal.Lambda<Single<ScoutExploreFeed>> implements Function1<ScoutApi, Single<ScoutExploreFeed>> {

    /**
     * Holds no state, so every caller reuses this one instance.
     */
    public static final NewsMoreFeedSource INSTANCE = new NewsMoreFeedSource();

    NewsMoreFeedSource() {
        super(1);
    }

    @Override
    public final Single<ScoutExploreFeed> invoke(ScoutApi api) {
        return api.getExploreFeed(new ScoutFeedRequest(FilteredScreen.NEWS));
    }

}
