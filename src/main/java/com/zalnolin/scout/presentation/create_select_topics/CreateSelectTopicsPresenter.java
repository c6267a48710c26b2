/*
 * Reacts to a tap on a topic row by passing the item's topic and checked flag to the topics model,
 * which writes the change into the draft. The returned subscription goes to DisposablesKt.register
 * together with this presenter. Success and error are handled by shared singleton callbacks that
 * do nothing.
 */
package com.zalnolin.scout.presentation.create_select_topics;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.multiselect.MultiSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles taps on topic items by writing each change to the draft.
 */
public class CreateSelectTopicsPresenter extends MultiSelectPresenter<CreateSelectTopicsView, TopicCheckableItem> {
    /**
     * Kept with its concrete type so updateTopic can be called without a cast.
     */
    private final CreateSelectTopicsModel topicsModel;

    public CreateSelectTopicsPresenter(CreateSelectTopicsModel model, ScoutNavigator navigator, ErrorHandler errorHandler, CreateSelectTopicsView view) {
        super(model, navigator, errorHandler, view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        this.topicsModel = model;
    }

    /**
     * Each tap starts its own subscription, so quick taps on several topics each run a separate
     * draft read and update. Example: a tap that leaves the item checked adds its topic to the
     * current type's list, and one that leaves it unchecked removes it.
     */
    @Override
    public void onItemClick(TopicCheckableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item's checked flag already holds the state the user wants.
        Disposable disposable = this.topicsModel.updateTopic(item.getTopic(), item.getChecked()).subscribe(NoOpAction.INSTANCE, IgnoreErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.updateTopic(item.topic, item.checked)");
        // The Disposable is passed on here rather than dropped.
        DisposablesKt.register(disposable, this);
    }

    /**
     * A successful update needs no follow-up on this screen.
     */
    static final class NoOpAction implements Action {
        /**
         * A single stateless instance serves every subscription.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        @Override
        public final void run() {
        }
    }

    // Update failures are deliberately ignored.
    static final class IgnoreErrorConsumer implements Consumer<Throwable> {
        /**
         * Shared the same way as NoOpAction, one instance for all taps.
         */
        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        @Override
        public final void accept(Throwable it) {
        }
    }
}
