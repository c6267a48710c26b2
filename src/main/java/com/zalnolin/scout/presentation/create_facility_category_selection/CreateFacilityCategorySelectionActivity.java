package com.zalnolin.scout.presentation.create_facility_category_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_facility_category_selection.di.CategorySelectionComponent;

/**
 * Hosts the category picker. The presenter and view fields are filled only by injection, so
 * getView and getPresenter return null until initialize has run.
 */
public final class CreateFacilityCategorySelectionActivity extends BaseActivity<CreateFacilityCategorySelectionPresenter, CreateFacilityCategorySelectionView> {
    public static final Companion Companion = new Companion();

    /**
     * Public so that CreateFacilityCategorySelectionInjector can assign these fields from outside
     * the class.
     */
    public CreateFacilityCategorySelectionPresenter createFacilityCategorySelectionPresenter;
    public CreateFacilityCategorySelectionView createFacilityCategorySelectionView;

    /**
     * Built with this activity during field initialization, before any lifecycle callback;
     * initialize only calls inject on it.
     */
    private final CategorySelectionComponent component = new CategorySelectionComponent(this);

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public CreateFacilityCategorySelectionView getView() {
        return createFacilityCategorySelectionView;
    }

    @Override
    public CreateFacilityCategorySelectionPresenter getPresenter() {
        return createFacilityCategorySelectionPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * No extras are added, and the presenter's onCreate reads nothing from the intent bundle
         * or data.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, CreateFacilityCategorySelectionActivity.class);
        }
    }
}
