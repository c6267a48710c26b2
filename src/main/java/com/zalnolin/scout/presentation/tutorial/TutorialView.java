/*
 * Tutorial screen view: a pager of three pages with a page indicator, a skip button and a
 * next/done button. setupViews wires everything and requests the location permission last, after
 * the pager has its adapter. Each page selection runs onPageChanged, which labels the button done
 * and hides skip on the last page. Next/done advances one page or, on the last page, opens the
 * country picker, which skip always does. Views come from delegates, and each getter passes the
 * KProperty stored at its index in delegatedProperties.
 */
package com.zalnolin.scout.presentation.tutorial;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import app.presentation.base.BaseView;

import com.rd.PageIndicatorView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class TutorialView extends BaseView<TutorialPresenter> {

    // Property metadata handed to the view delegates
    static final KProperty[] delegatedProperties;

    static {
        // Indexes 0 to 3 here are the ones the four getters pass; keep the order and the getters
        // in step.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl viewPagerProperty = new PropertyReference1Impl(TutorialView.class, "viewPager", "getViewPager()Landroidx/viewpager/widget/ViewPager;", 0);
        Reflection.property1(viewPagerProperty);
        properties[0] = viewPagerProperty;
        PropertyReference1Impl pageIndicatorProperty = new PropertyReference1Impl(TutorialView.class, "pageIndicatorView", "getPageIndicatorView()Lcom/rd/PageIndicatorView;", 0);
        Reflection.property1(pageIndicatorProperty);
        properties[1] = pageIndicatorProperty;
        PropertyReference1Impl skipButtonProperty = new PropertyReference1Impl(TutorialView.class, "skipButton", "getSkipButton()Landroid/widget/Button;", 0);
        Reflection.property1(skipButtonProperty);
        properties[2] = skipButtonProperty;
        PropertyReference1Impl nextDoneButtonProperty = new PropertyReference1Impl(TutorialView.class, "nextDoneButton", "getNextDoneButton()Landroid/widget/Button;", 0);
        Reflection.property1(nextDoneButtonProperty);
        properties[3] = nextDoneButtonProperty;
        delegatedProperties = properties;
    }

    private final ReadOnlyProperty viewPager = bindView(R.id.tutorialViewPager);
    private final ReadOnlyProperty pageIndicatorView = bindView(R.id.tutorialPageIndicator);
    private final ReadOnlyProperty skipButton = bindView(R.id.skipTutorial);
    private final ReadOnlyProperty nextDoneButton = bindView(R.id.moveToNextPage);
    private final TutorialPagerAdapter pagerAdapter;
    /**
     * Only page selection matters; scroll offsets and scroll state changes are ignored.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = (new ViewPager.OnPageChangeListener() {

        public void onPageScrolled(int position, float offset, int maxOffset) {
        }

        public void onPageSelected(int position) {
            TutorialView.this.onPageChanged(position);
        }

        public void onPageScrollStateChanged(int currentState) {
        }
    });
    /**
     * Layout resource returned by getLayoutId.
     */
    private final int layoutId = R.layout.activity_tutorial;

    public TutorialView(TutorialPagerAdapter pagerAdapter) {
        super();
        this.pagerAdapter = pagerAdapter;
    }

    public final ViewPager getViewPager() {
        return (ViewPager) this.viewPager.getValue(this, delegatedProperties[0]);
    }

    public final PageIndicatorView getPageIndicatorView() {
        return (PageIndicatorView) this.pageIndicatorView.getValue(this, delegatedProperties[1]);
    }

    /**
     * With three pages the last index is 2: from page 1 the pager smooth-scrolls to 2, and on page
     * 2 the press opens the country picker instead.
     */
    private void onNextDoneClicked() {
        if (this.isLastPage(this.getViewPager().getCurrentItem())) {
            this.getPresenter().openCountryPicker();
        } else {
            this.getViewPager().setCurrentItem(this.getViewPager().getCurrentItem() + 1, true);
        }

    }

    /**
     * The button text follows the position passed in, while skip visibility reads the pager's
     * current item.
     */
    private void onPageChanged(int position) {
        this.updateNextDoneText(position);
        this.updateSkipButtonVisibility();
    }

    private void updateNextDoneText(int currentPage) {
        int textRes = this.isLastPage(currentPage) ? R.string.done : R.string.next;
        this.getNextDoneButton().setText(textRes);
    }

    private void updateSkipButtonVisibility() {
        Button button;
        int visibility;
        // 8 is View.GONE, so on the last page skip disappears without keeping its space; 0 is
        // View.VISIBLE on the other pages.
        if (this.isLastPage(this.getViewPager().getCurrentItem())) {
            button = this.getSkipButton();
            visibility = 8;
        } else {
            button = this.getSkipButton();
            visibility = 0;
        }
        button.setVisibility(visibility);
    }

    /**
     * Compares with the adapter's last index, which is 2 for the three pages.
     */
    private boolean isLastPage(int page) {
        return page == this.pagerAdapter.getLastIndex();
    }

    public final Button getSkipButton() {
        return (Button) this.skipButton.getValue(this, delegatedProperties[2]);
    }

    public final Button getNextDoneButton() {
        return (Button) this.nextDoneButton.getValue(this, delegatedProperties[3]);
    }

    /**
     * Tints the next icon with scout_black and places it on the button's right side; checkNotNull
     * throws if the color or the drawable can't be loaded.
     */
    private void setNextButtonIcon() {
        ColorStateList iconTint = ContextCompat.getColorStateList(this.getContext(), R.color.scout_black);
        Intrinsics.checkNotNull(iconTint);
        Drawable icon = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_next);
        Intrinsics.checkNotNull(icon);
        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same icon.
        Drawable tintedIcon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(tintedIcon, iconTint);
        this.getNextDoneButton().setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, tintedIcon, (Drawable) null);
    }

    @Override
    public void setupViews() {
        this.setNextButtonIcon();
        // Skip opens the country picker from any page.
        this.getSkipButton().setOnClickListener(
                (v) -> this.getPresenter().openCountryPicker());
        this.getNextDoneButton().setOnClickListener((v) -> this.onNextDoneClicked());
        this.getPageIndicatorView().setViewPager(this.getViewPager());
        this.getViewPager().addOnPageChangeListener(this.getPageChangeListener());
        this.getViewPager().setAdapter(this.pagerAdapter);
        // Passes the fine location permission; the presenter does nothing with an empty string.
        this.getPresenter().requestLocationPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return this.pageChangeListener;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
