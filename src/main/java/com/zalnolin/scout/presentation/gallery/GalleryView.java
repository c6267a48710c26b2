/*
 * Gallery screen view that inflates the gallery layout, binds its tab layout, toolbar and view
 * pager by id, and wires them together in initialize. Each view is reached through a delegate from
 * bindView, read with the matching property reference from a static table. initialize sets up the
 * toolbar, gives the pager the injected tab adapter, and then links the tab layout to that pager.
 */
package com.zalnolin.scout.presentation.gallery;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import app.presentation.base.BaseView;

import org.scout.android.R;

public class GalleryView extends BaseView<GalleryPresenter> {
    /**
     * Property references shared by all instances: index 0 is tabLayout, 1 is toolbar and 2 is
     * viewPager, and each getter must pass its own index.
     */
    static final KProperty[] $$delegatedProperties;
    private final GalleryTabAdapter tabAdapter;
    private final ReadOnlyProperty tabLayoutDelegate;
    private final ReadOnlyProperty toolbarDelegate;
    private final int layoutRes = R.layout.activity_gallery;
    private final ReadOnlyProperty viewPagerDelegate;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl tabLayoutProperty = new PropertyReference1Impl(GalleryView.class, "tabLayout", "getTabLayout()Lcom/google/android/material/tabs/TabLayout;", 0);
        Reflection.property1(tabLayoutProperty);
        properties[0] = tabLayoutProperty;
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(GalleryView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[1] = toolbarProperty;
        PropertyReference1Impl viewPagerProperty = new PropertyReference1Impl(GalleryView.class, "viewPager", "getViewPager()Landroidx/viewpager/widget/ViewPager;", 0);
        Reflection.property1(viewPagerProperty);
        properties[2] = viewPagerProperty;
        $$delegatedProperties = properties;
    }

    public GalleryView(GalleryTabAdapter tabAdapter) {
        Intrinsics.checkNotNullParameter(tabAdapter, "tabAdapter");
        this.tabAdapter = tabAdapter;
        // Each delegate is tied to one view id; getTabLayout, getToolbar and getViewPager read
        // their views through these delegates.
        this.tabLayoutDelegate = bindView(R.id.galleryTabs);
        this.toolbarDelegate = bindView(R.id.toolbar);
        this.viewPagerDelegate = bindView(R.id.galleryViewPager);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    public final TabLayout getTabLayout() {
        return (TabLayout) this.tabLayoutDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final ViewPager getViewPager() {
        return (ViewPager) this.viewPagerDelegate.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public void initialize() {
        setupToolbar(getToolbar());
        // The adapter is attached before the tab layout is linked, so the link is made to a pager
        // that already holds the tab adapter; the extension's optional arguments stay at their
        // defaults.
        getViewPager().setAdapter(this.tabAdapter);
        ViewExtensionsKt.setUpWithViewPagerAndCustomTab$default(getTabLayout(), getViewPager(), 0, 2, null);
    }
}
