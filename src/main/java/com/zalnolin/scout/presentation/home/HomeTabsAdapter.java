package com.zalnolin.scout.presentation.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Pager adapter over a fixed five-tab order; each position's fragment comes from
 * HomeTab.createFragment.
 */
public class HomeTabsAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    // Lazily computed indexes of the Projects and More tabs.
    private final Lazy orderedTabIndexes;
    /**
     * This order defines every index below: NEWS 0, EVENTS 1, EXPLORE 2, PROJECTS 3, MORE 4.
     */
    private final List<HomeTab> tabs = CollectionsKt.listOf(new HomeTab[]{HomeTab.NEWS, HomeTab.EVENTS, HomeTab.EXPLORE, HomeTab.PROJECTS, HomeTab.MORE});
    private final float tabWeight;

    public HomeTabsAdapter(Context context, FragmentManager fragmentManager, float tabWeight) {
        super(fragmentManager);
        this.context = context;
        this.tabWeight = tabWeight;
        // Computed once, on first use. With the order above it holds {3, 4}.
        this.orderedTabIndexes = LazyKt.lazy(new Function0<Integer[]>() {
            @Override
            public Integer[] invoke() {
                return new Integer[]{getProjectsIndex(), getMoreIndex()};
            }
        });
    }

    public int getProjectsIndex() {
        return indexOf(HomeTab.PROJECTS);
    }

    /**
     * Returns -1 for a tab that is not in the list.
     */
    public int indexOf(HomeTab homeTab) {
        return this.tabs.indexOf(homeTab);
    }

    public int getTabTitleRes(int position) {
        return this.tabs.get(position).getTabTitleRes();
    }

    public void setMoreTabIcon(boolean hasNotification) {
        // Sets the icon on the shared enum constant, so every adapter and screen sees the change.
        this.tabs.get(getMoreIndex()).setTabIconRes(HomeTab.MoreTabIcons.INSTANCE.getMoreTabIconRes(hasNotification));
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String string = this.context.getString(this.tabs.get(position).getTabTitleRes());
        return string;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object item) {
        finishUpdate(container);
        super.setPrimaryItem(container, position, item);
    }

    @Override
    public Fragment getItem(int position) {
        return this.tabs.get(position).createFragment();
    }

    public float getPageWidth(int position, boolean excludeEvents) {
        // Only Projects, More and, unless excluded, Events get tabWeight; all other pages get 0.
        // For example, position 1 with excludeEvents false gives tabWeight, and position 0 gives
        // 0.
        return (ArraysKt.contains(getOrderedTabIndexes(), Integer.valueOf(position)) || (position == getEventsIndex() && !excludeEvents)) ? this.tabWeight : 0.0f;
    }

    public int getEventsIndex() {
        return indexOf(HomeTab.EVENTS);
    }

    public int getExploreIndex() {
        return indexOf(HomeTab.EXPLORE);
    }

    public int getTabIconRes(int position) {
        return this.tabs.get(position).getTabIconRes();
    }

    public int getMoreIndex() {
        return indexOf(HomeTab.MORE);
    }

    public Integer[] getOrderedTabIndexes() {
        return (Integer[]) this.orderedTabIndexes.getValue();
    }
}
