/*
 * Supplies BaseFragment with the presenter and view that injection wrote into its public fields,
 * through getPresenter and getPresentedView. The fragment hands inject to its own
 * TutorialInjector. Before injection runs, both getters return null.
 */
package com.zalnolin.scout.presentation.tutorial2;

import android.os.Bundle;

import com.zalnolin.scout.presentation.tutorial.di2.TutorialInjector;
import app.presentation.base.BaseFragment;

/**
 * Fragment for one tutorial page. Its presenter and view are set by inject through
 * TutorialInjector, and the page content comes from the arguments built by newInstance.
 */
public class TutorialPageFragment
        extends BaseFragment<TutorialPagePresenter, TutorialPageView> {

    public static final Companion Companion = new Companion();

    public TutorialPagePresenter presenter;

    public TutorialPageView view;

    /**
     * Created in the field initializer, so the module holds this fragment from construction on.
     * Nothing about the activity is read until inject runs.
     */
    private final TutorialInjector injector = new TutorialInjector(this);

    @Override
    public TutorialPageView getPresentedView() {
        return view;
    }

    @Override
    public TutorialPagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        injector.inject(this);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * These four keys must match the ones TutorialPagePresenter.onCreate reads. The ints go to
         * setText and setImageResource, so they are resource ids.
         */
        private Bundle createBundle(int header, int subHeader, int image, boolean hasCountrySelection) {
            Bundle arguments = new Bundle();
            arguments.putInt("extra_header_text", header);
            arguments.putInt("extra_sub_header_text", subHeader);
            arguments.putInt("extra_image_res", image);
            arguments.putBoolean("extra_has_country_view", hasCountrySelection);
            return arguments;
        }

        public final TutorialPageFragment newInstance(int header, int subHeader,
                                                      int image, boolean hasCountrySelection) {
            TutorialPageFragment fragment = new TutorialPageFragment();
            fragment.setArguments(TutorialPageFragment.Companion.createBundle(header, subHeader, image, hasCountrySelection));
            return fragment;
        }

    }
}
