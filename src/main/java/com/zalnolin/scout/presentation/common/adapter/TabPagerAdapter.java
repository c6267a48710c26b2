/*
 * FragmentPagerAdapter whose page count, fragments and titles come from the Tab array of getTabs,
 * read by position on every call.
 */
package com.zalnolin.scout.presentation.common.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnolin.scout.presentation.common.Tab;

public abstract class TabPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public abstract Tab[] getTabs();

    public TabPagerAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return getTabs().length;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // Creates a fresh fragment per call; FragmentPagerAdapter asks only when the page has no
        // fragment in the FragmentManager yet.
        return getTabs()[position].createFragment();
    }

    @Override
    @NonNull
    public String getPageTitle(int position) {
        // getIndex() must return a string resource id here.
        String string = this.context.getString(getTabs()[position].getIndex());
        return string;
    }
}
