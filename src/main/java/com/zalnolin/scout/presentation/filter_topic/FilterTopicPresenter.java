/*
 * Chains the topic filter screen's loading steps. onCreate reads the filtered screen from the
 * intent and looks up its saved topic, and that result starts the list load. A click on a topic or
 * on all topics updates the view at once and then saves, with finish called from the save's
 * success callback. Each subscription is registered with this presenter, and failures from all
 * three steps go to the handleError consumer of FilterChoicePresenter.
 */
package com.zalnolin.scout.presentation.filter_topic;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilterChoicePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Drives the topic filter screen. It loads the screen's saved topic, then the topics offered for
 * that screen with the saved one marked, and saves or clears the filter. The screen closes only
 * when a save succeeds.
 */
public class FilterTopicPresenter extends FilterChoicePresenter<FilterTopicView> {
    private final FilterTopicModel model;

    public FilterTopicPresenter(FilterTopicModel model, ScoutNavigator navigation, ErrorHandler errorHandler, FilterTopicView view) {
        super(navigation, errorHandler, view);
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    private void loadSelectedTopic() {
        // The saved topic is fetched first, and its success callback starts the list load, so the
        // two requests never run side by side.
        Disposable disposable = model.getFilterTopic(requireFilteredScreen()).subscribe(new Consumer<Topic>() {
            @Override
            public final void accept(Topic topic) {
                // The list loads only after this lookup, so it can be shown with the topic marked.
                FilterTopicPresenter.this.loadTopics(topic);
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getFilterTopic(fil…");
        // Registered with this presenter so the subscription is tracked alongside it rather than
        // left unreferenced.
        DisposablesKt.register(disposable, this);
    }

    private void loadTopics(Topic selectedTopic) {
        Disposable disposable = model.getTopicListItems(requireFilteredScreen(), selectedTopic).subscribe(new Consumer<List<FilterTopicsAdapter.TopicListItem>>() {
            @Override
            public final void accept(List<FilterTopicsAdapter.TopicListItem> topics) {
                // Replaces the rows shown. The view also works out from the rows whether the
                // all-topics entry should be checked.
                FilterTopicPresenter.this.getPresentedView().showTopics(topics);
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getTopicListItems(…");
        DisposablesKt.register(disposable, this);
    }

    private void saveTopic(Topic topic) {
        Disposable disposable = model.saveFilterTopic(requireFilteredScreen(), topic).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                // Only a save that emits reaches finish. On an error the handler runs and the
                // screen stays open.
                FilterTopicPresenter.this.navigation.finish();
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.saveFilterTopic(fi…");
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // Throws if the saved state is null, so the caller must pass a bundle even on a fresh
        // start.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // Comes first so the filtered screen taken from the intent is in place before the loads
        // below call requireFilteredScreen.
        readFilteredScreen(intentBundle);
        loadSelectedTopic();
    }

    public void onTopicClicked(FilterTopicsAdapter.TopicListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The row is marked before the save completes, so the choice shows at once. If the save
        // fails, the mark stays while the error is shown.
        getPresentedView().showSelectedTopic(item.getTopic());
        saveTopic(item.getTopic());
    }

    /**
     * "All topics" stores the empty topic, which clears the filter.
     */
    public void onAllTopicsClicked() {
        FilterTopicView view = getPresentedView();
        // Clearing the rows and then checking the all-topics entry leaves exactly one choice
        // marked. This matches what showTopics shows when no row is selected.
        view.resetSelection();
        view.setAllTopicsChecked(true);
        saveTopic(Topic.Companion.empty());
    }

    /**
     * Handles the toolbar's up arrow.
     */
    public void onHomePressed() {
        // Leaves without saving, so the stored topic stays as it was.
        this.navigation.finish();
    }
}
