/*
 * Lists the profile screen's tabs in display order and builds a fresh fragment for each one. Each
 * constant carries a title string resource, which it returns from getIndex.
 */
package com.zalnolin.scout.presentation.user_profile;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.zalnolin.scout.presentation.common.Tab;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeFragment;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsFragment;

import org.scout.android.R;

import kotlin.NoWhenBranchMatchedException;
import app.presentation.base.BaseFragment;

public enum UserProfileTab implements Tab {
    POSTS(R.string.user_profile_posts),
    ABOUT_ME(R.string.user_profile_about_me);

    private final int tabTitleRes;

    UserProfileTab(@StringRes int tabTitleRes) {
        this.tabTitleRes = tabTitleRes;
    }

    @StringRes
    @Override
    public int getIndex() {
        // Returns the title string resource, not the tab's position.
        return tabTitleRes;
    }

    @NonNull
    @Override
    public Fragment createFragment() {
        BaseFragment fragment;
        // Every call builds a new fragment; the default branch can only be reached by a constant
        // that has no case here.
        switch (this) {
            case POSTS:
                fragment = UserPostsFragment.companion.create();
                break;
            case ABOUT_ME:
                fragment = AboutMeFragment.Companion.newInstance();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }
}
