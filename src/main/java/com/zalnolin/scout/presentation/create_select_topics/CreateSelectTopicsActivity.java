/*
 * Android activity for the topic selection screen. initialize hands it to
 * CreateSelectTopicsInjection, and the getters return the view and presenter or throw when their
 * field is still null. The companion's newIntent builds a plain explicit intent that opens it.
 */
package com.zalnolin.scout.presentation.create_select_topics;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_topics.di.CreateSelectTopicsInjection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing the draft's topics. Its presenter and view come from the component, not
 * from the constructor.
 */
public final class CreateSelectTopicsActivity
        extends BaseActivity<CreateSelectTopicsPresenter, CreateSelectTopicsView> {
    public static final Companion Companion = new Companion();
    /**
     * Built along with the activity, so it can be used as soon as initialize is called.
     */
    private final CreateSelectTopicsInjection component = new CreateSelectTopicsInjection(this);

    public CreateSelectTopicsPresenter presenter;
    public CreateSelectTopicsView view;

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public CreateSelectTopicsView getView() {
        // A null field throws UninitializedPropertyAccessException naming the view property. A
        // missing injection therefore shows up at the first getView call rather than as a null
        // later.
        CreateSelectTopicsView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createSelectTopicsView");
        }

        return view;
    }

    @Override
    public CreateSelectTopicsPresenter getPresenter() {
        CreateSelectTopicsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createSelectTopicsPresenter");
        }

        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CreateSelectTopicsActivity.class);
        }
    }
}
