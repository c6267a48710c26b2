/*
 * Fixed set of three onboarding pages. Each holds string resource ids for the header and
 * sub-header, a drawable id for the image and a flag for the country view, which only PAGE_1 sets.
 * toPageItem passes these four values in order to the TutorialPageFragment factory, so every call
 * yields a new fragment; TutorialPagerAdapter calls it from getItem.
 */
package com.zalnolin.scout.presentation.tutorial;

import com.zalnolin.scout.presentation.tutorial2.TutorialPageFragment;

import org.scout.android.R;

public enum TutorialPage {
    PAGE_1(
            /* pageHeaderText = */ R.string.tutorial_page_1_header,
            /* pageSubHeaderText = */ R.string.tutorial_page_1_sub_header,
            /* pageImage = */ R.drawable.onboarding_1,
            /* hasCountryView = */ true
    ),

    PAGE_2(
            /* pageHeaderText = */ R.string.tutorial_page_2_header,
            /* pageSubHeaderText = */ R.string.tutorial_page_2_sub_header,
            /* pageImage = */ R.drawable.onboarding_2,
            /* hasCountryView = */ false
    ),

    PAGE_3(
            /* pageHeaderText = */ R.string.tutorial_page_3_header,
            /* pageSubHeaderText = */ R.string.tutorial_page_3_sub_header,
            /* pageImage = */ R.drawable.onboarding_3,
            /* hasCountryView = */ false
    );

    private final int pageHeaderText;

    private final int pageSubHeaderText;

    private final int pageImage;

    private final boolean hasCountryView;

    /**
     * Argument order must match both the constants above and the factory call in toPageItem.
     */
    TutorialPage(
            final int pageHeaderText, final int pageSubHeaderText, final int pageImage, final boolean hasCountryView
    ) {
        this.pageHeaderText = pageHeaderText;
        this.pageSubHeaderText = pageSubHeaderText;
        this.pageImage = pageImage;
        this.hasCountryView = hasCountryView;
    }

    public TutorialPageFragment toPageItem() {
        return TutorialPageFragment.Companion.newInstance(pageHeaderText, pageSubHeaderText, pageImage, hasCountryView);
    }

}
