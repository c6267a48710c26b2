package app.usecase.feed;

import app.data.api.ScoutApi;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import e.b.m;

import g.y.c.l_2;

/**
 * A stateless singleton like NewsMoreFeedSource, differing only in calling getExploreLatest. A new
 * news request is built on each invoke.
 */
final class NewsMoreFeedRequestSource extends g.y.d.l_2 implements l_2<ScoutApi, m<ScoutExploreFeed>> {

    public static final NewsMoreFeedRequestSource INSTANCE = new NewsMoreFeedRequestSource();

    NewsMoreFeedRequestSource() {
        super(1);
    }

    @Override
    public final m<ScoutExploreFeed> invoke(ScoutApi api) {
        return api.getExploreLatest(new ScoutFeedRequest(FilteredScreen.NEWS));
    }

}
