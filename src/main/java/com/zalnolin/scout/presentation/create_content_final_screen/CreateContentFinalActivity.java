/*
 * Hosts the final step of content creation. initialize runs the injector, which fills the public
 * view and presenter fields, and getView and getPresenter hand those fields back to the base
 * activity.
 */
package com.zalnolin.scout.presentation.create_content_final_screen;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_content_final_screen.di.CreateContentFinalInjector;

public final class CreateContentFinalActivity extends BaseActivity<CreateContentFinalPresenter, CreateContentFinalView> {

    /**
     * Public and non-final so code outside the class can assign it, as
     * CreateContentFinalBindings.setView does; it is null until then.
     */
    public CreateContentFinalView view;

    public CreateContentFinalPresenter presenter;

    public static final Starter starter = new Starter();

    public static final class Starter {
        private Starter() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, CreateContentFinalActivity.class);
        }
    }

    /**
     * Built with this activity when the activity object is constructed, then used to fill the
     * fields in initialize.
     */
    private final CreateContentFinalInjector injector = new CreateContentFinalInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public CreateContentFinalView getView() {
        return this.view;
    }

    @Override
    public CreateContentFinalPresenter getPresenter() {
        return this.presenter;
    }

}
