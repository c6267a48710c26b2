package com.zalnolin.scout.presentation.home;

import androidx.fragment.app.Fragment;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.events.EventsFragment;
import com.zalnolin.scout.presentation.explore.ExploreFragment;
import com.zalnolin.scout.presentation.more.MoreFragment;
import com.zalnolin.scout.presentation.news3.NewsFragment;
import com.zalnolin.scout.presentation.projects.ProjectsFragment;

import kotlin.NoWhenBranchMatchedException;

import org.scout.android.R;

/**
 * Tab metadata. The title is fixed, but the icon can change so that More can switch to its
 * notification variant.
 */
public enum HomeTab {
    NEWS(R.string.main_navigation_tab_news, R.drawable.home_view_icon_selector_news),
    EVENTS(R.string.main_navigation_tab_events, R.drawable.home_view_icon_selector_events),
    EXPLORE(R.string.main_navigation_tab_explore, R.drawable.home_view_icon_selector_explore),
    PROJECTS(R.string.main_navigation_tab_projects, R.drawable.home_view_icon_selector_projects),
    MORE(R.string.main_navigation_tab_more, R.drawable.home_view_icon_selector_more);
    
    private final int tabTitleRes;
    /**
     * Not final. Enum constants are process-wide singletons, so a new value persists and is seen
     * by every user of the constant.
     */
    private int tabIconRes;

    private HomeTab(int tabTitleRes, int tabIconRes) {
        this.tabTitleRes = tabTitleRes;
        this.tabIconRes = tabIconRes;
    }
    
    public final int getTabTitleRes() {
        return this.tabTitleRes;
    }
    
    public final int getTabIconRes() {
        return this.tabIconRes;
    }
    
    public final void setTabIconRes(int tabIconRes) {
        this.tabIconRes = tabIconRes;
    }

    public static final class MoreTabIcons {
        public static final MoreTabIcons INSTANCE = new MoreTabIcons();

        private MoreTabIcons() {
        }

        /**
         * Chooses the badged selector when there is a notification and the plain one otherwise.
         */
        public final int getMoreTabIconRes(boolean hasNotification) {
            return hasNotification ? R.drawable.home_view_icon_selector_more_with_notification : R.drawable.home_view_icon_selector_more;
        }
    }

    /**
     * Builds a new fragment on every call. The default branch cannot be reached while every
     * constant has its own case.
     */
    public final Fragment createFragment() {
        BaseFragment fragment;
        switch (this) {
            case NEWS:
                fragment = NewsFragment.factory.newInstance();
                break;
            case EVENTS:
                fragment = EventsFragment.Companion.newInstance();
                break;
            case EXPLORE:
                fragment = ExploreFragment.Companion.newInstance();
                break;
            case PROJECTS:
                fragment = ProjectsFragment.factory.newInstance();
                break;
            case MORE:
                fragment = MoreFragment.Companion.create();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }
}
