package app.usecase.feed;

import app.data.api.ScoutApi;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import e.b.m;

import g.y.c.l_2;

/**
 * Has no fields and a fixed news request, so the one INSTANCE is shared. Each invoke builds a
 * fresh request.
 */
final class NewsMoreFeedSource extends g.y.d.l_2 implements l_2<ScoutApi, m<ScoutExploreFeed>> {

    public static final NewsMoreFeedSource INSTANCE = new NewsMoreFeedSource();

    NewsMoreFeedSource() {
        super(1);
    }

    @Override
    public final m<ScoutExploreFeed> invoke(ScoutApi api) {
        return api.getExploreFeed(new ScoutFeedRequest(FilteredScreen.NEWS));
    }

}
