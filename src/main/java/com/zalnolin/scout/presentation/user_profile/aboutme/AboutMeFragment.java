/*
 * Hosts the about-me screen by pairing a presenter and a view that the component's inject call
 * writes into its public fields. Its getters hand those two objects to the base fragment.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.user_profile.aboutme.di.AboutMeComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class AboutMeFragment extends BaseFragment<AboutMePresenter, AboutMeView> {

    public static final Companion Companion = new Companion(null);

    /**
     * Built with this fragment when the fragment is constructed; the application component is
     * attached later, inside inject.
     */
    private final AboutMeComponent injector = new AboutMeComponent(this);

    public AboutMePresenter presenter;

    public AboutMeView view;

    /**
     * Reading this before inject has filled the field throws UninitializedPropertyAccessException;
     * the same holds for getPresentedView.
     */
    @Override public AboutMePresenter getPresenter() {
        AboutMePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aboutMePresenter");
        throw null;
    }

    @Override public AboutMeView getPresentedView() {
        AboutMeView view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aboutMeView");
        throw null;
    }

    @Override
    public void inject()
    {
        injector.inject(this);
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the fragment with no arguments set.
         */
        public final AboutMeFragment newInstance() {
            return new AboutMeFragment();
        }
    }
}
