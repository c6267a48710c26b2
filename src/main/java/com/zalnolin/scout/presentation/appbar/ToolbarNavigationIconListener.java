/*
 * Switches the toolbar's back arrow and one menu item's icon between two tints as the collapsing
 * app bar changes state. The state arrives through onStateChanged, as reported by the
 * CollapsingToolbarStateTracker base class. EXPANDED uses backTint, while COLLAPSED and IDLE use
 * primaryTint. The back arrow is always ic_back_primary, and the menu item always uses
 * menuIconRes. Each of the four tinted drawables is built on first use by a Lazy provider and
 * reused afterwards, so repeated state changes do not recreate them.
 */
package com.zalnolin.scout.presentation.appbar;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ToolbarNavigationIconListener extends CollapsingToolbarStateTracker {
    /**
     * Each Lazy holds one tinted drawable. The default LazyKt.lazy mode is synchronized, so a
     * drawable is built at most once.
     */
    private final Lazy collapsedNavIcon;
    private final Lazy expandedNavIcon;
    private final Lazy collapsedMenuIcon;
    private final Lazy expandedMenuIcon;

    private final Toolbar toolbar;
    private final MenuItem menuItem;
    private final int primaryTint;
    private final int backTint;
    private final int menuIconRes;

    /**
     * primaryTint and backTint are passed to getTintedDrawable unchanged, and menuIconRes is the
     * drawable used for the menu item.
     */
    public ToolbarNavigationIconListener(Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbarLayout,
            MenuItem menuItem,
            int primaryTint,
            int backTint,
            int menuIconRes) {
        super(collapsingToolbarLayout);
        
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "collapsingToolbarLayout");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        
        this.toolbar = toolbar;
        this.menuItem = menuItem;
        this.primaryTint = primaryTint;
        this.backTint = backTint;
        this.menuIconRes = menuIconRes;

        // The providers are created here but run only on first access, when the toolbar is used to
        // load and tint the drawable.
        this.collapsedNavIcon = LazyKt.lazy(new CollapsedNavIconProvider());
        this.expandedNavIcon = LazyKt.lazy(new ExpandedNavIconProvider());
        this.collapsedMenuIcon = LazyKt.lazy(new CollapsedMenuIconProvider());
        this.expandedMenuIcon = LazyKt.lazy(new ExpandedMenuIconProvider());
    }

    /**
     * Example: opening the bar fully reports EXPANDED, and both icons switch to their backTint
     * versions. Collapsing or idling switches both back to primaryTint. Any state value not listed
     * leaves the icons unchanged.
     */
    @Override
    public void onStateChanged(AppBarState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        switch (state) {
            case EXPANDED:
                toolbar.setNavigationIcon(getExpandedNavIcon());
                menuItem.setIcon(getExpandedMenuIcon());
                break;
            case COLLAPSED:
            case IDLE:
                toolbar.setNavigationIcon(getCollapsedNavIcon());
                menuItem.setIcon(getCollapsedMenuIcon());
                break;
        }
    }

    public final Drawable getCollapsedMenuIcon() {
        Lazy lazy = this.collapsedMenuIcon;
        return (Drawable) lazy.getValue();
    }

    public final Drawable getExpandedMenuIcon() {
        Lazy lazy = this.expandedMenuIcon;
        return (Drawable) lazy.getValue();
    }

    public final Drawable getCollapsedNavIcon() {
        Lazy lazy = this.collapsedNavIcon;
        return (Drawable) lazy.getValue();
    }

    public final Drawable getExpandedNavIcon() {
        Lazy lazy = this.expandedNavIcon;
        return (Drawable) lazy.getValue();
    }

    /**
     * Loads ic_back_primary through the toolbar and tints it with primaryTint. The other three
     * providers differ only in icon and tint.
     */
    final class CollapsedNavIconProvider extends Lambda<Drawable> implements Function0<Drawable>  {
        CollapsedNavIconProvider() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            return ViewExtensionsKt.getTintedDrawable(ToolbarNavigationIconListener.getToolbar(ToolbarNavigationIconListener.this), org.scout.android.R.drawable.ic_back_primary, ToolbarNavigationIconListener.this.getPrimaryTint());
        }
    }

    final class ExpandedNavIconProvider extends Lambda<Drawable> implements Function0<Drawable> {
        public ExpandedNavIconProvider() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            return ViewExtensionsKt.getTintedDrawable(ToolbarNavigationIconListener.getToolbar(ToolbarNavigationIconListener.this), org.scout.android.R.drawable.ic_back_primary, ToolbarNavigationIconListener.getBackTint(ToolbarNavigationIconListener.this));
        }
    }

    final class CollapsedMenuIconProvider extends Lambda<Drawable> implements Function0<Drawable> {
        CollapsedMenuIconProvider() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            return ViewExtensionsKt.getTintedDrawable(ToolbarNavigationIconListener.getToolbar(ToolbarNavigationIconListener.this), ToolbarNavigationIconListener.getMenuIconRes(ToolbarNavigationIconListener.this), ToolbarNavigationIconListener.this.getPrimaryTint());
        }

    }

    final class ExpandedMenuIconProvider extends Lambda<Drawable> implements Function0<Drawable> {
        ExpandedMenuIconProvider() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            return ViewExtensionsKt.getTintedDrawable(ToolbarNavigationIconListener.getToolbar(ToolbarNavigationIconListener.this), ToolbarNavigationIconListener.getMenuIconRes(ToolbarNavigationIconListener.this), ToolbarNavigationIconListener.getBackTint(ToolbarNavigationIconListener.this));
        }
    }

    public final int getPrimaryTint() {
        return this.primaryTint;
    }

    /**
     * These static accessors let the inner provider classes read the outer instance's private
     * fields.
     */
    public static final int getMenuIconRes(ToolbarNavigationIconListener toolbarNavigationIconListener) {
        return toolbarNavigationIconListener.menuIconRes;
    }

    public static final Toolbar getToolbar(ToolbarNavigationIconListener toolbarNavigationIconListener) {
        return toolbarNavigationIconListener.toolbar;
    }

    public static final int getBackTint(ToolbarNavigationIconListener toolbarNavigationIconListener) {
        return toolbarNavigationIconListener.backTint;
    }

    
}
