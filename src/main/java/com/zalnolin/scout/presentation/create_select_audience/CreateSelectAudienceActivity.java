/*
 * Screen class for picking audiences: it holds the presenter and view that the dependency graph
 * fills in, and hands them to the base class through getView and getPresenter. initialize runs the
 * per-screen component, which writes both public fields. Reading either getter before that throws
 * UninitializedPropertyAccessException. newIntent, reached through the single Companion instance,
 * builds an explicit intent for this class with no extras.
 */
package com.zalnolin.scout.presentation.create_select_audience;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_audience.di.CreateSelectAudienceComponent;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSelectAudienceActivity
        extends BaseActivity<CreateSelectAudiencePresenter, CreateSelectAudienceView> {
    public static final Companion Companion = new Companion();
    /**
     * Created in the field initializer with this activity; the component only keeps a prepared
     * builder until inject runs.
     */
    private final CreateSelectAudienceComponent component = new CreateSelectAudienceComponent(this);

    public CreateSelectAudiencePresenter presenter;
    public CreateSelectAudienceView view;

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public CreateSelectAudienceView getView() {
        CreateSelectAudienceView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createSelectAudienceView");
        }

        return view;
    }

    @Override
    public CreateSelectAudiencePresenter getPresenter() {
        CreateSelectAudiencePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createSelectAudiencePresenter");
        }

        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CreateSelectAudienceActivity.class);
        }
    }
}
