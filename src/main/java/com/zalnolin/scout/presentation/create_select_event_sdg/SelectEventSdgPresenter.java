/*
 * Reacts to taps in the goal list by sending the tapped goal and its checked state to the model,
 * which updates the draft. Loading and display come from MultiSelectPresenter, so this class only
 * adds the write on click.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg;

import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.multiselect.MultiSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles taps on goal items by writing each change to the draft.
 */
public class SelectEventSdgPresenter extends MultiSelectPresenter<SelectEventSdgView, SDGCheckableItem> {
    /**
     * The same object the base class receives as its model, kept here with its concrete type so
     * updateSdg can be called.
     */
    private final SelectEventSdgModel sdgModel;

    public SelectEventSdgPresenter(SelectEventSdgModel model, ScoutNavigator navigation, ErrorHandler errorHandler, SelectEventSdgView view) {
        // Java requires super to come first, so the null checks below run only after the base
        // class already holds the arguments.
        super(model, navigation, errorHandler, view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        this.sdgModel = model;
    }

    @Override
    public void onItemClick(SDGCheckableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item's checked flag already holds the state the user wants.
        Disposable disposable = this.sdgModel.updateSdg(item.getSdg(), item.getChecked()).subscribe(NoOpAction.INSTANCE, IgnoreErrorConsumer.INSTANCE);
        // Throws, using the source expression as its message, if subscribe gave back null.
        Intrinsics.checkNotNullExpressionValue(disposable, "model.updateSdg(item.sdg, item.checked)");
        // Passes the subscription and this presenter to DisposablesKt.register; every tap adds its
        // own subscription, so quick repeated taps register several.
        DisposablesKt.register(disposable, this);
    }

    /**
     * A successful update needs no follow-up on this screen.
     */
    static final class NoOpAction implements Action {
        /**
         * One stateless instance serves every subscription.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        @Override
        public final void run() {
        }
    }

    // Update failures are deliberately ignored.
    static final class IgnoreErrorConsumer implements Consumer<Throwable> {
        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        @Override
        public final void accept(Throwable it) {
        }
    }
}
