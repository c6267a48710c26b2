/*
 * Screen that receives its presenter and view through field injection rather than constructor
 * arguments. The constructor creates an injector bound to this activity, and initialize runs it,
 * filling both public fields; the getters then hand those objects to the base class.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_scouting_interests.di.SelectScoutingInterestsInjector;

import kotlin.jvm.internal.Intrinsics;

public final class SelectScoutingInterestsActivity
    extends BaseActivity<SelectScoutingInterestsPresenter, SelectScoutingInterestsView> {

    /**
     * Public so ActivityFieldInjector can assign it from another class; stays null until
     * initialize runs.
     */
    public SelectScoutingInterestsPresenter selectScoutingInterestsPresenter;

    public SelectScoutingInterestsView selectScoutingInterestsView;

    private final SelectScoutingInterestsInjector injector;

    public SelectScoutingInterestsActivity() {
        injector = new SelectScoutingInterestsInjector(this);
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SelectScoutingInterestsView getView() {
        SelectScoutingInterestsView view = selectScoutingInterestsView;
        // Reading before initialize throws an uninitialized-property exception naming the field
        // instead of returning null; getPresenter below follows the same rule.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectScoutingInterestsView");
            throw null;
        }

        return view;
    }

    @Override
    public SelectScoutingInterestsPresenter getPresenter() {
        SelectScoutingInterestsPresenter view = selectScoutingInterestsPresenter;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectScoutingInterestsPresenter");
            throw null;
        }

        return view;
    }
}
