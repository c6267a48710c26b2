/*
 * Writes the presenter and the view into the fragment's public fields; the component calls both
 * setters during injection, presenter first.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme;

public final class AboutMeInjector
{
    public static void setPresenter(AboutMeFragment aboutMeFragment, AboutMePresenter presenter)
    {
        aboutMeFragment.presenter = presenter;
    }

    public static void setView(AboutMeFragment aboutMeFragment, AboutMeView view)
    {
        aboutMeFragment.view = view;
    }
}
