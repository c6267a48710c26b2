package com.zalnolin.scout.presentation.create_select_topics;

import app.domain.usecase.feed.GetAllTopicsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetPopularTopicsUseCase;
import app.domain.usecase.feed.GetRecommendedTopicsUseCase;
import app.domain.usecase.feed.GetSavedTopicsUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the topics offered for the draft's type and marks those the draft already has. Each type
 * keeps its own topic list in the draft, so a change is written to the list of the current type.
 */
public class CreateSelectTopicsModel extends MultiSelectModel<TopicCheckableItem> {
    private final UpdateDraftUseCase updateDraftUseCase;
    private final GetPopularTopicsUseCase popularTopicsUseCase;
    private final GetRecommendedTopicsUseCase recommendedTopicsUseCase;
    private final GetAllTopicsUseCase allTopicsUseCase;
    private final GetSavedTopicsUseCase savedTopicsUseCase;
    private final GetDraftUseCase getDraftUseCase;

    public CreateSelectTopicsModel(UpdateDraftUseCase updateDraftUseCase,
                                   GetPopularTopicsUseCase popularTopicsUseCase,
                                   GetRecommendedTopicsUseCase recommendedTopicsUseCase,
                                   GetAllTopicsUseCase allTopicsUseCase,
                                   GetSavedTopicsUseCase savedTopicsUseCase,
                                   GetDraftUseCase getDraftUseCase) {
        super();
        Intrinsics.checkNotNullParameter(updateDraftUseCase, "updateDraftUseCase");
        Intrinsics.checkNotNullParameter(popularTopicsUseCase, "popularTopicsUseCase");
        Intrinsics.checkNotNullParameter(recommendedTopicsUseCase, "recommendedTopicsUseCase");
        Intrinsics.checkNotNullParameter(allTopicsUseCase, "allTopicsUseCase");
        Intrinsics.checkNotNullParameter(savedTopicsUseCase, "savedTopicsUseCase");
        Intrinsics.checkNotNullParameter(getDraftUseCase, "getDraftUseCase");
        this.updateDraftUseCase = updateDraftUseCase;
        this.popularTopicsUseCase = popularTopicsUseCase;
        this.recommendedTopicsUseCase = recommendedTopicsUseCase;
        this.allTopicsUseCase = allTopicsUseCase;
        this.savedTopicsUseCase = savedTopicsUseCase;
        this.getDraftUseCase = getDraftUseCase;
    }

    /**
     * The topic source for each type, as the feed filters use it: events the featured topics,
     * projects the subscribed ones, publications the saved ones and news all topics.
     */
    private Single<List<Topic>> getTopicsFor(ScoutFeedItemType type) {
        switch (type) {
            case EVENT:
                return this.popularTopicsUseCase.execute();
            case PROJECT:
                return this.allTopicsUseCase.execute();
            case PUBLICATION:
                return this.savedTopicsUseCase.execute();
            default:
                return this.recommendedTopicsUseCase.execute();
        }
    }

    @Override
    public Single<List<TopicCheckableItem>> getContent() {
        Single<List<TopicCheckableItem>> content = this.getDraftUseCase.execute().flatMap(draft ->
                getTopicsFor(draft.getType()).map(topics -> toItems(topics, draft.getCurrentlySelectedTypeTopics())));
        Intrinsics.checkNotNullExpressionValue(content, "getDraftUseCase.execute().flatMap { … }");
        return content;
    }

    // Marks every offered topic as checked when the draft already contains it.
    private static List<TopicCheckableItem> toItems(List<Topic> topics, List<Topic> selectedTopics) {
        List<TopicCheckableItem> items = new ArrayList<>(topics.size());
        for (Topic topic : topics) {
            items.add(new TopicCheckableItem(topic, selectedTopics.contains(topic)));
        }
        return items;
    }

    /**
     * Adds the topic to, or removes it from, the topic list of the draft's current type.
     */
    public Completable updateTopic(Topic topic, boolean selected) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return this.getDraftUseCase.execute().flatMapCompletable(draft -> withTopic(draft, topic, selected).execute());
    }

    private UpdateDraftUseCase withTopic(Draft draft, Topic topic, boolean selected) {
        switch (draft.getType()) {
            case EVENT:
                return this.updateDraftUseCase.withTopicsA(topic, selected);
            case PUBLICATION:
                return this.updateDraftUseCase.withTopicsC(topic, selected);
            case PROJECT:
                return this.updateDraftUseCase.withTopicsD(topic, selected);
            default:
                return this.updateDraftUseCase.withTopicsB(topic, selected);
        }
    }
}
