/*
 * Screen for creating a draft, built on BaseActivity with a CreateDraftPresenter as presenter and
 * a CreateContentFragment as view. Both are public fields set from outside, for example by
 * CreateActivityBinder. initialize hands the activity to a CreateInjector, and the getters throw
 * until the fields hold values. LAUNCHER builds the Intent that opens this screen.
 */
package com.zalnolin.scout.presentation.create;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create.di.CreateInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateActivity extends BaseActivity<CreateDraftPresenter, CreateContentFragment> {
    public static final CreateActivity.Launcher LAUNCHER = new CreateActivity.Launcher(null);
    /**
     * The injector holds a reference to this activity from the moment the activity object is
     * constructed.
     */
    private final CreateInjector injector = new CreateInjector(this);
    public CreateDraftPresenter createPresenter;
    public CreateContentFragment createView;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public CreateContentFragment getView() {
        CreateContentFragment createContentFragment = this.createView;
        if (createContentFragment != null) {
            return createContentFragment;
        }
        // Throws UninitializedPropertyAccessException while createView is still null, so the line
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("createView");
        throw null;
    }

    @Override
    public CreateDraftPresenter getPresenter() {
        CreateDraftPresenter createDraftPresenter = this.createPresenter;
        if (createDraftPresenter != null) {
            return createDraftPresenter;
        }
        // The same guard for createPresenter: a call made before the field is set throws instead
        // of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("createPresenter");
        throw null;
    }

    public static final class Launcher {
        private Launcher() {
        }

        // Marker constructor used to create the shared static instance.
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an explicit Intent aimed at CreateActivity and leaves starting it to the caller;
         * a null context throws NullPointerException.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CreateActivity.class);
        }
    }

}
