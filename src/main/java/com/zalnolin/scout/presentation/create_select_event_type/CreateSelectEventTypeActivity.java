/*
 * Screen for choosing a draft's event type. It holds the view and presenter as fields that the
 * dagger component fills through the field injector, and hands them to the base activity through
 * getters. initialize runs the injection, and the companion builds the intent that opens this
 * screen.
 */
package com.zalnolin.scout.presentation.create_select_event_type;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_event_type.injection.CreateSelectEventTypeComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSelectEventTypeActivity
        extends BaseActivity<CreateSelectEventTypePresenter, CreateSelectEventTypeView> {

    public static final Companion Companion = new Companion(null);

    public CreateSelectEventTypeView view;

    public CreateSelectEventTypePresenter presenter;
    /**
     * Built from the activity itself so that its module can create activity-bound helpers. Nothing
     * is injected until initialize is called.
     */
    private final CreateSelectEventTypeComponent component = new CreateSelectEventTypeComponent(this);

    @Override
    public CreateSelectEventTypeView getView() {
        CreateSelectEventTypeView createSelectEventTypeView = this.view;
        if (createSelectEventTypeView != null) {
            return createSelectEventTypeView;
        }
        // Reached only when injection has not filled the field yet. The Kotlin call always throws,
        // so the throw statement after it is never reached and only lets the method end without a
        // return value.
        Intrinsics.throwUninitializedPropertyAccessException("createSelectEventTypeView");
        throw null;
    }

    @Override
    public CreateSelectEventTypePresenter getPresenter() {
        CreateSelectEventTypePresenter createSelectEventTypePresenter = this.presenter;
        if (createSelectEventTypePresenter != null) {
            return createSelectEventTypePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createSelectEventTypePresenter");
        throw null;
    }

    @Override
    public void initialize() {
        // Both getters throw until this has run, so initialize must come before either getter is
        // used.
        this.component.inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // An explicit intent with no extras, because the model fetches the draft itself.
            return new Intent(context, CreateSelectEventTypeActivity.class);
        }

        /**
         * The marker is ignored. This constructor only lets the outer class create its single
         * companion with a null argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
