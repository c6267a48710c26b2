/*
 * Feeds the profile screen's two tabs, posts and then about me, to a view pager, and gives each
 * tab page the current profile as fragment arguments. Until setProfile is called it reports no
 * pages. Each later setProfile call makes the pager treat every page as stale, so existing pages
 * pick up the new profile as well.
 */
package com.zalnolin.scout.presentation.user_profile;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.common.Tab;
import com.zalnolin.scout.presentation.common.adapter.TabPagerAdapter;

public class UserProfilePagerAdapter extends TabPagerAdapter {
    private UserProfile profile;
    @NonNull
    private final UserProfileParcelPacker userProfileParcelPacker;
    @NonNull
    private Tab[] tabs;

    public UserProfilePagerAdapter(@NonNull Context context,
                                   @NonNull FragmentManager fragmentManager,
                                   @NonNull UserProfileParcelPacker userProfileParcelPacker) {
        super(context, fragmentManager);
        this.userProfileParcelPacker = userProfileParcelPacker;
        tabs = new Tab[]{UserProfileTab.POSTS, UserProfileTab.ABOUT_ME};
    }

    @Override
    public int getCount() {
        // Zero pages while no profile is set, so no tab is built without data; once a profile
        // arrives, the count comes from the parent.
        return profile == null ? 0 : super.getCount();
    }

    @Override
    public int getItemPosition(@NonNull Object ignored) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged treat all pages as
        // stale, so each one goes through instantiateItem again.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = super.getItem(position);
        if (profile != null) {
            // New fragments get the profile bundle as their arguments; while the profile is null,
            // they keep the arguments the tab gave them.
            fragment.setArguments(userProfileParcelPacker.toBundle(profile));
        }
        return fragment;
    }

    @NonNull
    @Override
    public Tab[] getTabs() {
        return tabs;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page built for an earlier profile is re-attached rather than built again; it takes the
        // current profile as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // putAll merges into the existing arguments, replacing the entry under the packer's key
        // and keeping any other arguments.
        fragment.getArguments().putAll(userProfileParcelPacker.toBundle(profile));
        return fragment;
    }

    public void setProfile(@NonNull UserProfile user) {
        profile = user;

        // Makes the pager count again and rebuild its pages; the first call changes the count from
        // 0 to the parent's count.
        notifyDataSetChanged();
    }
}
