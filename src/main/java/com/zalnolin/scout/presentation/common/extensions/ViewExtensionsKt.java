/*
 * Small helpers for common view chores: reading children and text, tinting drawables, toggling
 * visibility, refresh state, HTML text, text appearance and custom tabs for a ViewPager. The
 * visibility helpers build on each other. setVisible, setGone and setInvisible choose
 * showIfNotVisibleToUser or one of the hide helpers. Each of those writes a new visibility only
 * when the view is leaving or entering VISIBLE, using the platform values 0 for VISIBLE, 4 for
 * INVISIBLE and 8 for GONE. setDisplayedChildIfChanged and setRefreshingSafe likewise skip the
 * call when the state already matches.
 */
package com.zalnolin.scout.presentation.common.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.common.tabs.TabTextView;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewExtensionsKt {
    public static final void setDisplayedChildIfChanged(ViewAnimator $this$displayChild, int childIndex) {
        Intrinsics.checkNotNullParameter($this$displayChild, "$this$displayChild");
        if ($this$displayChild.getDisplayedChild() != childIndex) {
            $this$displayChild.setDisplayedChild(childIndex);
        }
    }

    /**
     * Collects the children in index order, 0 through getLastChildIndex inclusive, into a new list
     * sized to that range. A view group with no children returns an empty list straight away.
     */
    public static final List<View> getChildViews(ViewGroup $this$children) {
        Intrinsics.checkNotNullParameter($this$children, "$this$children");
        if ($this$children.getChildCount() == 0) {
            return CollectionsKt.emptyList();
        }
        Iterable<Integer> indices = new IntRange(0, getLastChildIndex($this$children));
        ArrayList<View> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> it = indices.iterator();
        while (it.hasNext()) {
            destination.add($this$children.getChildAt(((IntIterator) it).nextInt()));
        }
        return destination;
    }

    /**
     * Returns -1 for a view group with no children.
     */
    public static final int getLastChildIndex(ViewGroup $this$lastChildIndex) {
        Intrinsics.checkNotNullParameter($this$lastChildIndex, "$this$lastChildIndex");
        return $this$lastChildIndex.getChildCount() - 1;
    }

    /**
     * Returns the page count minus one, so -1 for an empty adapter. With no adapter set,
     * checkNotNull throws a NullPointerException.
     */
    public static final int getLastIndex(ViewPager $this$lastIndex) {
        Intrinsics.checkNotNullParameter($this$lastIndex, "$this$lastIndex");
        PagerAdapter adapter = $this$lastIndex.getAdapter();
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter!!");
        return adapter.getCount() - 1;
    }

    /**
     * Returns "" instead of null when the TextView has no text.
     */
    public static final String getStringText(TextView $this$stringText) {
        String text;
        Intrinsics.checkNotNullParameter($this$stringText, "$this$stringText");
        CharSequence text2 = $this$stringText.getText();
        return (text2 == null || (text = text2.toString()) == null) ? "" : text;
    }

    /**
     * Loads the drawable, wraps it for tint support and mutates it, so the tint applied here
     * changes only this instance and not other users of the same drawable resource. A missing
     * drawable makes checkNotNull throw.
     */
    public static final Drawable getTintedDrawable(View $this$getTintedDrawable, int drawableId, int colorId) {
        Intrinsics.checkNotNullParameter($this$getTintedDrawable, "$this$getTintedDrawable");
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable($this$getTintedDrawable.getContext(), drawableId);
        Intrinsics.checkNotNull(drawable);
        Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        Intrinsics.checkNotNullExpressionValue(wrappedDrawable, "DrawableCompat.wrap(Cont\u2026sId)!!)\n        .mutate()");
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, androidx.core.content.ContextCompat.getColor($this$getTintedDrawable.getContext(), colorId));
        return wrappedDrawable;
    }

    public static final boolean isVisible(View $this$visible) {
        Intrinsics.checkNotNullParameter($this$visible, "$this$visible");
        return $this$visible.getVisibility() == 0;
    }

    /**
     * Hides only a VISIBLE view; an INVISIBLE one stays INVISIBLE rather than becoming GONE.
     */
    public static final void setGoneIfVisible(View $this$goneIfVisible) {
        Intrinsics.checkNotNullParameter($this$goneIfVisible, "$this$goneIfVisible");
        if (isVisibleToUser($this$goneIfVisible)) {
            $this$goneIfVisible.setVisibility(8);
        }
    }

    /**
     * Likewise turns only a VISIBLE view INVISIBLE; a GONE view stays GONE.
     */
    public static final void setHiddenIfVisible(View $this$hideIfVisible) {
        Intrinsics.checkNotNullParameter($this$hideIfVisible, "$this$hideIfVisible");
        if (isVisibleToUser($this$hideIfVisible)) {
            $this$hideIfVisible.setVisibility(4);
        }
    }

    public static final boolean isNotVisible(View $this$isNotVisible) {
        Intrinsics.checkNotNullParameter($this$isNotVisible, "$this$isNotVisible");
        return $this$isNotVisible.getVisibility() != 0;
    }

    /**
     * Makes the same check as isVisible, VISIBLE only; the hide helpers rely on this one.
     */
    public static final boolean isVisibleToUser(View $this$isVisibleToUser) {
        Intrinsics.checkNotNullParameter($this$isVisibleToUser, "$this$isVisibleToUser");
        return $this$isVisibleToUser.getVisibility() == 0;
    }

    /**
     * true goes through setGoneIfVisible and false through showIfNotVisibleToUser, so
     * setGone(true) on an INVISIBLE view leaves it INVISIBLE.
     */
    public static final void setGone(View $this$gone, boolean gone) {
        Intrinsics.checkNotNullParameter($this$gone, "$this$gone");
        if (gone) {
            setGoneIfVisible($this$gone);
        } else {
            showIfNotVisibleToUser($this$gone);
        }
    }

    /**
     * true hides a VISIBLE view but keeps its layout space; false shows a view that is INVISIBLE
     * or GONE.
     */
    public static final void setInvisible(View $this$invisible, boolean invisible) {
        Intrinsics.checkNotNullParameter($this$invisible, "$this$invisible");
        if (invisible) {
            setHiddenIfVisible($this$invisible);
        } else {
            showIfNotVisibleToUser($this$invisible);
        }
    }

    /**
     * Calls setRefreshing only when the wanted state differs from the current one.
     */
    public static final void setRefreshingSafe(SwipeRefreshLayout $this$isRefreshingSafe, boolean refreshing) {
        Intrinsics.checkNotNullParameter($this$isRefreshingSafe, "$this$isRefreshingSafe");
        if (refreshing != $this$isRefreshingSafe.isRefreshing()) {
            $this$isRefreshingSafe.setRefreshing(refreshing);
        }
    }

    /**
     * The HTML parser would collapse plain newlines like other whitespace, so each one becomes
     * <br/> first: "Hi\nthere" becomes "Hi<br/>there". On API 24 and above the overload with a
     * flags argument is used; below that, the older single-argument form is used.
     */
    public static final void setUpHtmlText(TextView $this$setUpHtmlText, String text) {
        Intrinsics.checkNotNullParameter($this$setUpHtmlText, "$this$setUpHtmlText");
        Intrinsics.checkNotNullParameter(text, "text");
        String html = StringsKt.replace(text, "\n", "<br/>", false);
        if (Build.VERSION.SDK_INT >= 24) {
            $this$setUpHtmlText.setText(Html.fromHtml(html, 63));
        } else {
            $this$setUpHtmlText.setText(Html.fromHtml(html));
        }
    }

    /**
     * The single-argument setTextAppearance is used above API 23; older versions take the Context
     * form.
     */
    public static final void setUpTextAppearance(TextView $this$setUpTextAppearance, int textAppearanceResId) {
        Intrinsics.checkNotNullParameter($this$setUpTextAppearance, "$this$setUpTextAppearance");
        if (Build.VERSION.SDK_INT > 23) {
            $this$setUpTextAppearance.setTextAppearance(textAppearanceResId);
        } else {
            $this$setUpTextAppearance.setTextAppearance($this$setUpTextAppearance.getContext(), textAppearanceResId);
        }
    }

    /**
     * Links the tabs to the pager, then replaces each tab's view with a TabTextView that shows the
     * adapter's page title. Only the tab at defaultSelectedPageIndex is marked selected, so an
     * index outside the page range leaves no tab selected. The loop covers 0 through getLastIndex
     * inclusive; an adapter with no pages gives -1 and skips the loop. A null adapter, a null page
     * title or a missing tab makes checkNotNull throw.
     */
    public static final void setUpWithViewPagerAndCustomTab(TabLayout $this$setUpWithViewPagerAndCustomTab, ViewPager viewPager, int defaultSelectedPageIndex) {
        Intrinsics.checkNotNullParameter($this$setUpWithViewPagerAndCustomTab, "$this$setUpWithViewPagerAndCustomTab");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        // This call must come first, because setupWithViewPager creates the tabs that getTabAt
        // reads below.
        $this$setUpWithViewPagerAndCustomTab.setupWithViewPager(viewPager);
        int lastIndex = getLastIndex(viewPager);
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                Context context = viewPager.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewPager.context");
                TabTextView tabTextView = new TabTextView(context);
                PagerAdapter adapter = viewPager.getAdapter();
                Intrinsics.checkNotNull(adapter);
                CharSequence pageTitle = adapter.getPageTitle(i2);
                Intrinsics.checkNotNull(pageTitle);
                Intrinsics.checkNotNullExpressionValue(pageTitle, "viewPager.adapter!!.getPageTitle(position)!!");
                tabTextView.setUpText(pageTitle);
                tabTextView.setUpAsSelected(i2 == defaultSelectedPageIndex);
                TabLayout.Tab tabAt = $this$setUpWithViewPagerAndCustomTab.getTabAt(i2);
                Intrinsics.checkNotNull(tabAt);
                Intrinsics.checkNotNullExpressionValue(tabAt, "getTabAt(position)!!");
                tabAt.setCustomView(tabTextView);
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
    }

    /**
     * Fills in an omitted default page: when bit 2 of the mask i3 is set, i2 becomes 0. obj is not
     * used.
     */
    public static void setUpWithViewPagerAndCustomTab$default(TabLayout tabLayout, ViewPager viewPager, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        setUpWithViewPagerAndCustomTab(tabLayout, viewPager, i2);
    }

    /**
     * false makes a VISIBLE view GONE; true shows a view that is INVISIBLE or GONE.
     */
    public static final void setVisible(View $this$visible, boolean visible) {
        Intrinsics.checkNotNullParameter($this$visible, "$this$visible");
        if (visible) {
            showIfNotVisibleToUser($this$visible);
        } else {
            setGoneIfVisible($this$visible);
        }
    }

    /**
     * Sets VISIBLE only when the view is INVISIBLE or GONE.
     */
    public static final void showIfNotVisibleToUser(View $this$showIfNotVisibleToUser) {
        Intrinsics.checkNotNullParameter($this$showIfNotVisibleToUser, "$this$showIfNotVisibleToUser");
        if (isNotVisible($this$showIfNotVisibleToUser)) {
            $this$showIfNotVisibleToUser.setVisibility(0);
        }
    }
}
