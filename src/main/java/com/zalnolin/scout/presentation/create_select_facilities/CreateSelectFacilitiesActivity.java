/*
 * Android activity for the facility selection screen of one category. initialize hands it to
 * CreateSelectFacilitiesComponent, and the getters return the injected view and presenter or throw
 * when a field is still null. The companion's createIntent puts the category name under
 * CATEGORY_NAME_KEY, where the presenter reads it in onCreate.
 */
package com.zalnolin.scout.presentation.create_select_facilities;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_facilities.di.CreateSelectFacilitiesComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for checking the draft's facilities of one category. The category name comes with the
 * intent; its presenter and view come from the component.
 */
public final class CreateSelectFacilitiesActivity
        extends BaseActivity<CreateSelectFacilitiesPresenter, CreateSelectFacilitiesView> {
    public static final Companion Companion = new Companion();

    /**
     * Extra holding the name of the category whose facilities are listed.
     */
    public static final String CATEGORY_NAME_KEY = "categoryNameKey";

    private final CreateSelectFacilitiesComponent component = new CreateSelectFacilitiesComponent(this);

    public CreateSelectFacilitiesPresenter presenter;
    public CreateSelectFacilitiesView view;

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public CreateSelectFacilitiesView getView() {
        // Reading into a local means a null field throws UninitializedPropertyAccessException at
        // once, rather than returning null.
        CreateSelectFacilitiesView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createSelectFacilitiesView");
        }

        return view;
    }

    @Override
    public CreateSelectFacilitiesPresenter getPresenter() {
        CreateSelectFacilitiesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createSelectFacilitiesPresenter");
        }

        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both arguments are checked for null before the intent is built. putExtra returns the
         * same intent, so it is returned with the extra already set.
         */
        public final Intent createIntent(Context context, String categoryName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            return new Intent(context, CreateSelectFacilitiesActivity.class).putExtra(CATEGORY_NAME_KEY, categoryName);
        }
    }
}
