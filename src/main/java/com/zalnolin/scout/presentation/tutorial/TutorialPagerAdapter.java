/*
 * Pager content for the tutorial: a fixed list of the three pages. getItem builds the fragment for
 * a position, and getLastIndex (size minus one, so 2) lets TutorialView spot the final page.
 */
package com.zalnolin.scout.presentation.tutorial;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnolin.scout.presentation.tutorial2.TutorialPageFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    private final List<TutorialPage> pages;

    public TutorialPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pages = CollectionsKt.listOf(TutorialPage.PAGE_1, TutorialPage.PAGE_2, TutorialPage.PAGE_3);
    }

    @Override
    public TutorialPageFragment getItem(int position) {
        // Positions outside 0 to 2 throw from List.get.
        return pages.get(position).toPageItem();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public int getLastIndex() {
        return CollectionsKt.getLastIndex(pages);
    }
}
