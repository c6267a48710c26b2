/*
 * Pager adapter for the gallery that supplies the fixed tab list to TabPagerAdapter, built from a
 * context and a fragment manager.
 */
package com.zalnolin.scout.presentation.gallery;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.Tab;
import com.zalnolin.scout.presentation.common.adapter.TabPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public class GalleryTabAdapter extends TabPagerAdapter {
    /**
     * Listed order is FLICKR then YOU_TUBE; getTabs returns this same array on each call.
     */
    private Tab[] tabs = {GalleryTab.FLICKR, GalleryTab.YOU_TUBE};

    @Override
    public Tab[] getTabs() {
        return this.tabs;
    }

    public GalleryTabAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }
}
