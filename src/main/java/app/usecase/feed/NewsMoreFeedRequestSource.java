/*
 * Stateless function that asks the api for the latest NEWS explore feed as a single result. Its
 * one shared instance serves as the more-feed source for the explore news variant.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

final class NewsMoreFeedRequestSource extends kotlin.jvm.internal.Lambda<Single<ScoutExploreFeed>> implements Function1<ScoutApi, Single<ScoutExploreFeed>> {

    public static final NewsMoreFeedRequestSource INSTANCE = new NewsMoreFeedRequestSource();

    NewsMoreFeedRequestSource() {
        // Arity 1 matches the single api argument that invoke takes.
        super(1);
    }

    @Override
    public final Single<ScoutExploreFeed> invoke(ScoutApi api) {
        return api.getExploreLatest(new ScoutFeedRequest(FilteredScreen.NEWS));
    }

}
