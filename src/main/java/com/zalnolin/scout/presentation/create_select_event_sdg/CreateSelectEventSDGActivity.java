/*
 * Android activity for the goal selection screen. initialize hands it to
 * CreateSelectEventSDGComponent, and the view and presenter are then read through getters that
 * throw if their field is still null. The companion's newIntent builds the explicit intent that
 * starts it.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_event_sdg.di.CreateSelectEventSDGComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing the event's sustainable development goals. Its presenter and view come from
 * the component, not from the constructor.
 */
public final class CreateSelectEventSDGActivity
        extends BaseActivity<SelectEventSdgPresenter, SelectEventSdgView> {
    public static final Companion Companion = new Companion();
    /**
     * Created together with the activity, so it exists before initialize runs.
     */
    private final CreateSelectEventSDGComponent component = new CreateSelectEventSDGComponent(this);

    public SelectEventSdgPresenter presenter;
    public SelectEventSdgView view;

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public SelectEventSdgView getView() {
        // Copying the field to a local means the null check and the return see the same value. A
        // null field throws UninitializedPropertyAccessException naming the property, instead of
        // returning null.
        SelectEventSdgView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectEventSdgView");
        }

        return view;
    }

    @Override
    public SelectEventSdgPresenter getPresenter() {
        SelectEventSdgPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectEventSdgPresenter");
        }

        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CreateSelectEventSDGActivity.class);
        }
    }
}
