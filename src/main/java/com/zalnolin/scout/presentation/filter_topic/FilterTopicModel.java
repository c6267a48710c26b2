/*
 * Wraps three filter use cases for the topic filter screen and returns their results as RxJava
 * Singles. Each use case is bound to the FilteredScreen passed in before it runs. The presenter
 * calls getFilterTopic first, passes its result to getTopicListItems so the saved topic can be
 * marked, and calls saveFilterTopic on a click. The model keeps no state of its own between calls.
 */
package com.zalnolin.scout.presentation.filter_topic;

import app.filter.usecase.FilterByTopic;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetFilteredTopics;

import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the screen's topic filter and the topics it can be filtered by, and saves a chosen topic.
 * Saving the empty topic clears the filter.
 */
public class FilterTopicModel {
    private final GetFilterTopic getFilterTopicUseCase;
    private final FilterByTopic filterByTopicUseCase;
    private final GetFilteredTopics getTopicsUseCase;

    public FilterTopicModel(GetFilterTopic getFilterTopicUseCase, FilterByTopic filterByTopicUseCase, GetFilteredTopics getTopicsUseCase) {
        // Each check throws at construction if a use case is null, so later calls never meet a
        // missing dependency.
        Intrinsics.checkNotNullParameter(getFilterTopicUseCase, "getFilterTopicUseCase");
        Intrinsics.checkNotNullParameter(filterByTopicUseCase, "filterByTopicUseCase");
        Intrinsics.checkNotNullParameter(getTopicsUseCase, "getTopicsUseCase");
        this.getFilterTopicUseCase = getFilterTopicUseCase;
        this.filterByTopicUseCase = filterByTopicUseCase;
        this.getTopicsUseCase = getTopicsUseCase;
    }

    public Single<Topic> getFilterTopic(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        // Binds the use case to this screen, then runs it. The topic it emits is what the
        // presenter hands back in as selectedTopic.
        return this.getFilterTopicUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Each topic becomes a row, selected when its id is the given topic's id.
     */
    public Single<List<FilterTopicsAdapter.TopicListItem>> getTopicListItems(FilteredScreen filteredScreen, final Topic selectedTopic) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        Intrinsics.checkNotNullParameter(selectedTopic, "selectedTopic");
        // The mapping runs only when the topic list arrives. An error from the use case passes
        // through to the subscriber without reaching it.
        return this.getTopicsUseCase.withFilteredScreen(filteredScreen).execute().map(new Function<List<? extends Topic>, List<FilterTopicsAdapter.TopicListItem>>() {
            @Override
            public List<FilterTopicsAdapter.TopicListItem> apply(List<? extends Topic> topics) {
                // Sized to the topic count up front. An empty topic list gives an empty row list.
                ArrayList<FilterTopicsAdapter.TopicListItem> items = new ArrayList<>(topics.size());
                for (Topic topic : topics) {
                    // A row is marked when its topic id equals the saved topic's id. For a saved
                    // topic with id 12, only rows for topic 12 come back selected; if no topic has
                    // that id, no row does.
                    items.add(new FilterTopicsAdapter.TopicListItem(topic, topic.getId() == selectedTopic.getId()));
                }
                return items;
            }
        });
    }

    public Single<Unit> saveFilterTopic(FilteredScreen filteredScreen, Topic topic) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        Intrinsics.checkNotNullParameter(topic, "topic");
        // The use case gets the screen and then the topic before execute. The Single emits Unit
        // when the save completes, and the presenter waits for that emission before closing the
        // screen.
        return this.filterByTopicUseCase.withFilteredScreen(filteredScreen).withTopic(topic).execute();
    }
}
