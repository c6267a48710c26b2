package com.zalnolin.scout.presentation.create_select_event_type;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import e.b.q.b_2;

import g.y.d.k_2;

public class CreateSelectEventTypePresenter extends SingleSelectPresenter<CreateSelectEventTypeView, EventTypeListItem> {
    private final ErrorHandler errorHandler;
    private final CreateSelectEventTypeModel model;
    private final ScoutNavigator navigation;

    public CreateSelectEventTypePresenter(ScoutNavigator navigation, ErrorHandler errorHandler,
                                          CreateSelectEventTypeModel model, CreateSelectEventTypeView view) {
        // Java requires the super call first, so a null argument reaches the superclass
        // constructor before the checks below.
        super(errorHandler, model, view);
        k_2.e(navigation, "navigation");
        k_2.e(errorHandler, "errorHandler");
        k_2.e(model, "model");
        k_2.e(view, "view");
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.model = model;
    }

    @Override
    public void onItemSelected(EventTypeListItem eventTypeListItem) {
        k_2.e(eventTypeListItem, "eventTypeListItem");
        // finishOk runs only after the draft update completes. On failure, finishOk is not called.
        // Instead the error goes to the handler, tagged with this presenter's name.
        b_2 disposable = this.model.setEventTypeForDraft(eventTypeListItem.getEventType())
                .o(() -> navigation.finishOk(),
                        throwable -> {
                            String name = CreateSelectEventTypePresenter.this.getName();
                            k_2.d(throwable, "error");
                            // third argument left to its default value
                            ErrorHandler.handleError$default(errorHandler, name, throwable, null, 4, null);
                        }
                );
        k_2.d(disposable, "model.setEventTypeForDra\u2026rror) }\n                )");
        // Registered against this presenter rather than discarded. Each selection adds another
        // registration.
        DisposablesKt.register(disposable, this);
    }
}
