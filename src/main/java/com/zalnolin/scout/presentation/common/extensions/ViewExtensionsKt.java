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
import androidx.viewpager.widget.a_2;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.common.tabs.TabTextView;

import g.a0.c_2;
import g.d0.f_2;
import g.u.h_2;
import g.u.w;
import g.y.d.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewExtensionsKt {
    /**
     * setDisplayedChild is called only when the index differs from the one currently shown.
     */
    public static final void setDisplayedChildIfChanged(ViewAnimator $this$displayChild, int childIndex) {
        k_2.e($this$displayChild, "$this$displayChild");
        if ($this$displayChild.getDisplayedChild() != childIndex) {
            $this$displayChild.setDisplayedChild(childIndex);
        }
    }

    /**
     * An empty group returns h_2.d() without building a range. Otherwise getChildAt is collected
     * for each index of c_2 from 0 to the last child index.
     */
    public static final List<View> getChildViews(ViewGroup $this$children) {
        k_2.e($this$children, "$this$children");
        if ($this$children.getChildCount() == 0) {
            return h_2.d();
        }
        Iterable<Integer> indices = new c_2(0, getLastChildIndex($this$children));
        ArrayList<View> destination = new ArrayList<>(h_2.k(indices, 10));
        Iterator<Integer> it = indices.iterator();
        while (it.hasNext()) {
            destination.add($this$children.getChildAt(((w) it).b()));
        }
        return destination;
    }

    public static final int getLastChildIndex(ViewGroup $this$lastChildIndex) {
        k_2.e($this$lastChildIndex, "$this$lastChildIndex");
        // Gives -1 for a group with no children.
        return $this$lastChildIndex.getChildCount() - 1;
    }

    public static final int getLastIndex(ViewPager $this$lastIndex) {
        k_2.e($this$lastIndex, "$this$lastIndex");
        // A null adapter fails here. The result is the page count minus one, so 4 pages give 3 and
        // 0 pages give -1.
        a_2 adapter = $this$lastIndex.getAdapter();
        k_2.c(adapter);
        k_2.d(adapter, "adapter!!");
        return adapter.d() - 1;
    }

    public static final String getStringText(TextView $this$stringText) {
        String text;
        k_2.e($this$stringText, "$this$stringText");
        CharSequence text2 = $this$stringText.getText();
        // Null text, or a null toString result, becomes an empty string, so this never returns
        // null.
        return (text2 == null || (text = text2.toString()) == null) ? "" : text;
    }

    public static final Drawable getTintedDrawable(View $this$getTintedDrawable, int drawableId, int colorId) {
        k_2.e($this$getTintedDrawable, "$this$getTintedDrawable");
        Drawable drawable = b.f.e.a_2.f($this$getTintedDrawable.getContext(), drawableId);
        k_2.c(drawable);
        // mutate gives this drawable its own state, so the tint does not change other drawables
        // loaded from drawableId.
        Drawable wrappedDrawable = androidx.core.graphics.drawable.a_2.r(drawable).mutate();
        k_2.d(wrappedDrawable, "DrawableCompat.wrap(Cont\u2026sId)!!)\n        .mutate()");
        androidx.core.graphics.drawable.a_2.n(wrappedDrawable, b.f.e.a_2.d($this$getTintedDrawable.getContext(), colorId));
        return wrappedDrawable;
    }

    public static final boolean isVisible(View $this$visible) {
        k_2.e($this$visible, "$this$visible");
        // 0 is View.VISIBLE. This matches isVisibleToUser exactly.
        return $this$visible.getVisibility() == 0;
    }

    public static final void setGoneIfVisible(View $this$goneIfVisible) {
        k_2.e($this$goneIfVisible, "$this$goneIfVisible");
        if (isVisibleToUser($this$goneIfVisible)) {
            // 8 is View.GONE. It is applied only to a VISIBLE view, so an INVISIBLE view stays
            // INVISIBLE.
            $this$goneIfVisible.setVisibility(8);
        }
    }

    public static final void setHiddenIfVisible(View $this$hideIfVisible) {
        k_2.e($this$hideIfVisible, "$this$hideIfVisible");
        if (isVisibleToUser($this$hideIfVisible)) {
            // 4 is View.INVISIBLE. It is applied only to a VISIBLE view, so a GONE view stays
            // GONE.
            $this$hideIfVisible.setVisibility(4);
        }
    }

    public static final boolean isNotVisible(View $this$isNotVisible) {
        k_2.e($this$isNotVisible, "$this$isNotVisible");
        // True for both INVISIBLE and GONE.
        return $this$isNotVisible.getVisibility() != 0;
    }

    public static final boolean isVisibleToUser(View $this$isVisibleToUser) {
        k_2.e($this$isVisibleToUser, "$this$isVisibleToUser");
        return $this$isVisibleToUser.getVisibility() == 0;
    }

    /**
     * false makes any hidden view VISIBLE. true sets GONE only on a VISIBLE view.
     */
    public static final void setGone(View $this$gone, boolean gone) {
        k_2.e($this$gone, "$this$gone");
        if (gone) {
            setGoneIfVisible($this$gone);
        } else {
            showIfNotVisibleToUser($this$gone);
        }
    }

    /**
     * false makes any hidden view VISIBLE. true sets INVISIBLE only on a VISIBLE view.
     */
    public static final void setInvisible(View $this$invisible, boolean invisible) {
        k_2.e($this$invisible, "$this$invisible");
        if (invisible) {
            setHiddenIfVisible($this$invisible);
        } else {
            showIfNotVisibleToUser($this$invisible);
        }
    }

    public static final void setRefreshingSafe(SwipeRefreshLayout $this$isRefreshingSafe, boolean refreshing) {
        k_2.e($this$isRefreshingSafe, "$this$isRefreshingSafe");
        // setRefreshing is called only when refreshing differs from h().
        if (refreshing != $this$isRefreshingSafe.h()) {
            $this$isRefreshingSafe.setRefreshing(refreshing);
        }
    }

    public static final void setUpHtmlText(TextView $this$setUpHtmlText, String text) {
        k_2.e($this$setUpHtmlText, "$this$setUpHtmlText");
        k_2.e(text, "text");
        // Newlines go through f_2.k with <br/> before parsing, because Html.fromHtml treats raw
        // newlines as whitespace.
        String html = f_2.k(text, "\n", "<br/>", false, 4, null);
        if (Build.VERSION.SDK_INT >= 24) {
            // The flags overload exists from API 24 on. 63 is passed unchanged as the flags value.
            $this$setUpHtmlText.setText(Html.fromHtml(html, 63));
        } else {
            $this$setUpHtmlText.setText(Html.fromHtml(html));
        }
    }

    public static final void setUpTextAppearance(TextView $this$setUpTextAppearance, int textAppearanceResId) {
        k_2.e($this$setUpTextAppearance, "$this$setUpTextAppearance");
        // setTextAppearance(int) exists from API 23, but this check uses > 23. API 23 therefore
        // takes the Context overload.
        if (Build.VERSION.SDK_INT > 23) {
            $this$setUpTextAppearance.setTextAppearance(textAppearanceResId);
        } else {
            $this$setUpTextAppearance.setTextAppearance($this$setUpTextAppearance.getContext(), textAppearanceResId);
        }
    }

    /**
     * Custom views are attached after setupWithViewPager, because getTabAt must find a tab for
     * every page. Each page needs a non-null title. Only the tab at defaultSelectedPageIndex is
     * marked selected, so an out-of-range index selects none.
     */
    public static final void setUpWithViewPagerAndCustomTab(TabLayout $this$setUpWithViewPagerAndCustomTab, ViewPager viewPager, int defaultSelectedPageIndex) {
        k_2.e($this$setUpWithViewPagerAndCustomTab, "$this$setUpWithViewPagerAndCustomTab");
        k_2.e(viewPager, "viewPager");
        $this$setUpWithViewPagerAndCustomTab.setupWithViewPager(viewPager);
        int lastIndex = getLastIndex(viewPager);
        // A pager with no pages (lastIndex -1) gets no custom tab views.
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                Context context = viewPager.getContext();
                k_2.d(context, "viewPager.context");
                TabTextView tabTextView = new TabTextView(context);
                a_2 adapter = viewPager.getAdapter();
                k_2.c(adapter);
                CharSequence pageTitle = adapter.f(i2);
                k_2.c(pageTitle);
                k_2.d(pageTitle, "viewPager.adapter!!.getPageTitle(position)!!");
                tabTextView.setUpText(pageTitle);
                tabTextView.setUpAsSelected(i2 == defaultSelectedPageIndex);
                TabLayout.Tab tabAt = $this$setUpWithViewPagerAndCustomTab.getTabAt(i2);
                k_2.c(tabAt);
                k_2.d(tabAt, "getTabAt(position)!!");
                tabAt.setCustomView(tabTextView);
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
    }

    /**
     * Bit 2 of the mask marks the default index as omitted. Page 0 is then marked selected.
     */
    public static void setUpWithViewPagerAndCustomTab$default(TabLayout tabLayout, ViewPager viewPager, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        setUpWithViewPagerAndCustomTab(tabLayout, viewPager, i2);
    }

    /**
     * Works like setGone with the flag inverted: true shows the view, and false sets GONE only on
     * a VISIBLE view.
     */
    public static final void setVisible(View $this$visible, boolean visible) {
        k_2.e($this$visible, "$this$visible");
        if (visible) {
            showIfNotVisibleToUser($this$visible);
        } else {
            setGoneIfVisible($this$visible);
        }
    }

    public static final void showIfNotVisibleToUser(View $this$showIfNotVisibleToUser) {
        k_2.e($this$showIfNotVisibleToUser, "$this$showIfNotVisibleToUser");
        // Any non-VISIBLE state, whether INVISIBLE or GONE, becomes VISIBLE.
        if (isNotVisible($this$showIfNotVisibleToUser)) {
            $this$showIfNotVisibleToUser.setVisibility(0);
        }
    }
}
