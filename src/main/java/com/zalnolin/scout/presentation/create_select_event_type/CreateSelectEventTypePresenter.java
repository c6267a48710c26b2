/*
 * Drives the picker screen. List loading and single selection come from the SingleSelectPresenter
 * base, which is built from the same error handler, model and view, while this class reacts to a
 * chosen row. Choosing a row writes its event type to the draft through the model, then finishes
 * the screen with an OK result, or passes any failure to the error handler under this presenter's
 * name.
 */
package com.zalnolin.scout.presentation.create_select_event_type;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public class CreateSelectEventTypePresenter extends SingleSelectPresenter<CreateSelectEventTypeView, EventTypeListItem> {
    private final ErrorHandler errorHandler;
    private final CreateSelectEventTypeModel model;
    private final ScoutNavigator navigation;

    public CreateSelectEventTypePresenter(ScoutNavigator navigation, ErrorHandler errorHandler,
                                          CreateSelectEventTypeModel model, CreateSelectEventTypeView view) {
        super(errorHandler, model, view);
        // These checks run after super(), because Java requires the superclass constructor to come
        // first. The base class has therefore already received the arguments by the time a null is
        // rejected here.
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.model = model;
    }

    @Override
    public void onItemSelected(EventTypeListItem eventTypeListItem) {
        Intrinsics.checkNotNullParameter(eventTypeListItem, "eventTypeListItem");
        Disposable disposable = this.model.setEventTypeForDraft(eventTypeListItem.getEventType())
                .subscribe(() -> navigation.finishOk(),
                        throwable -> {
                            // The error is reported under the name supplied by the base presenter.
                            String name = CreateSelectEventTypePresenter.this.getName();
                            Intrinsics.checkNotNullExpressionValue(throwable, "error");
                            // third argument left to its default value
                            ErrorHandler.handleError$default(errorHandler, name, throwable, null, 4, null);
                        }
                );
        Intrinsics.checkNotNullExpressionValue(disposable, "model.setEventTypeForDra\u2026rror) }\n                )");
        // The subscription is registered against this presenter rather than kept in a field.
        // Navigation happens only once the draft update completes.
        DisposablesKt.register(disposable, this);
    }
}
