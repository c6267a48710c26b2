/*
 * Hosts the tag-editing screen and supplies BaseActivity with its view and presenter through the
 * two getters. Both fields start unset; initialize() passes this activity to the component's
 * inject call. The Companion builds the Intent that opens the screen.
 */
package com.zalnolin.scout.presentation.create_add_tags;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_add_tags.di.CreateAddTagsComponent;

public final class CreateAddTagsActivity extends BaseActivity<CreateAddTagsPresenter, CreateAddTagsView> {

    private final CreateAddTagsComponent injector = new CreateAddTagsComponent(this);

    /**
     * Public and unassigned here; CreateAddTagsActivityInjector's static setters assign both
     * fields from outside the class.
     */
    public CreateAddTagsView view;
    public CreateAddTagsPresenter presenter;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public CreateAddTagsView getView() {
        return view;
    }

    @Override
    public CreateAddTagsPresenter getPresenter() {
        return presenter;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, CreateAddTagsActivity.class);
        }
    }
}
