/*
 * Hosts the screen for choosing an original project, supplying its presenter and view to
 * BaseActivity. newIntent starts it with the id of the previously chosen project stored as a long
 * under the extra key "previouslySelectedContentKey". initialize runs the
 * SelectOriginalProjectInjector; getView and getPresenter throw until the public view and
 * presenter fields are set, so initialize must run before either getter is used.
 */
package com.zalnolin.scout.presentation.select_original_project;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_original_project.di.SelectOriginalProjectInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectOriginalProjectActivity extends BaseActivity<SelectOriginalProjectPresenter, SelectOriginalProjectView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created along with the activity, so it is ready by the time initialize is called.
     */
    private final SelectOriginalProjectInjector injector = new SelectOriginalProjectInjector(this);
    public SelectOriginalProjectPresenter presenter;
    public SelectOriginalProjectView view;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry used by the static Companion field with a null marker; it just delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context, long previouslySelectedProject) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The id goes in as a long, so the reading side must fetch it as a long under this
            // exact key.
            Intent putExtra = new Intent(context, SelectOriginalProjectActivity.class).putExtra("previouslySelectedContentKey", previouslySelectedProject);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, SelectOr…ENT_KEY, selectedProject)");
            return putExtra;
        }
    }

    @Override
    public void initialize() {
        this.injector.inject(this);
    }

    @Override
    public SelectOriginalProjectView getView() {
        SelectOriginalProjectView selectOriginalProjectView = this.view;
        if (selectOriginalProjectView != null) {
            return selectOriginalProjectView;
        }
        // This call always throws UninitializedPropertyAccessException; the following throw null
        // is never reached and only satisfies Java's rule that every path end in a return or
        // throw.
        Intrinsics.throwUninitializedPropertyAccessException("selectOriginalProjectView");
        throw null;
    }

    @Override
    public SelectOriginalProjectPresenter getPresenter() {
        SelectOriginalProjectPresenter selectOriginalProjectPresenter = this.presenter;
        if (selectOriginalProjectPresenter != null) {
            return selectOriginalProjectPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectOriginalProjectPresenter");
        throw null;
    }
}
