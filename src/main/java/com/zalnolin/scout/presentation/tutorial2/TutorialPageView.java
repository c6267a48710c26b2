/*
 * Binds the tutorial page layout and shows its content. Each widget getter resolves a bindView
 * delegate by view id, passing the matching property reference from the static array. The
 * presenter sets the header, subheader and image from resource ids. showCountry fills and reveals
 * the country row, tints its icons and sends clicks back to the presenter's openCountrySelection.
 */
package com.zalnolin.scout.presentation.tutorial2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.presentation.base.BaseView;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class TutorialPageView extends BaseView<TutorialPagePresenter> {


    /**
     * bindView is inherited from BaseView. Each delegate is read with its slot in
     * $$delegatedProperties, so the getters below depend on the array's order.
     */
    private final ReadOnlyProperty imageView$delegate = this.bindView(R.id.pageImageView);
    private final ReadOnlyProperty headerTextView$delegate = this.bindView(R.id.pageHeader);
    private final ReadOnlyProperty subHeaderTextView$delegate = this.bindView(R.id.pageSubHeader);
    private final ReadOnlyProperty countryNameTextView$delegate = this.bindView(R.id.tutorialSelectedCountry);
    private final ReadOnlyProperty countryContainer$delegate = this.bindView(R.id.countryContainer);
    private final int layoutId;
    /**
     * Always null; cast to Drawable, it leaves the top and bottom compound drawable slots empty.
     */
    private static final Void NO_VOID = null;

    /**
     * Slot 0 is the image, 1 the header, 2 the subheader, 3 the country name and 4 the country
     * container, matching the getters' indexes.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl imageViewProperty = new PropertyReference1Impl(TutorialPageView.class, "imageView", "getImageView()Landroid/widget/ImageView;", 0);
        Reflection.property1(imageViewProperty);
        properties[0] = imageViewProperty;
        PropertyReference1Impl headerTextViewProperty = new PropertyReference1Impl(TutorialPageView.class, "headerTextView", "getHeaderTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(headerTextViewProperty);
        properties[1] = headerTextViewProperty;
        PropertyReference1Impl subHeaderTextViewProperty = new PropertyReference1Impl(TutorialPageView.class, "subHeaderTextView", "getSubHeaderTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(subHeaderTextViewProperty);
        properties[2] = subHeaderTextViewProperty;
        PropertyReference1Impl countryNameTextViewProperty = new PropertyReference1Impl(TutorialPageView.class, "countryNameTextView", "getCountryNameTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(countryNameTextViewProperty);
        properties[3] = countryNameTextViewProperty;
        PropertyReference1Impl countryContainerProperty = new PropertyReference1Impl(TutorialPageView.class, "countryContainer", "getCountryContainer()Landroid/widget/LinearLayout;", 0);
        Reflection.property1(countryContainerProperty);
        properties[4] = countryContainerProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Tints both icons with the same color list. mutate gives each wrapped drawable its own state,
     * so the tint does not carry over to other uses of the same resource. requireNonNull throws
     * NullPointerException if a color or drawable cannot be loaded.
     */
    private final void applyIconTints() {
        ColorStateList iconTint = Objects.requireNonNull(ContextCompat.getColorStateList(this.getContext(), R.color.scout_black));
        Drawable locationDrawable = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_location_sm))).mutate();
        DrawableCompat.setTintList(locationDrawable, iconTint);
        Drawable nextDrawable = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_next))).mutate();
        DrawableCompat.setTintList(nextDrawable, iconTint);
        // The arguments run left, top, right, bottom: the location icon on the left and the next
        // icon on the right.
        this.getCountryNameTextView().setCompoundDrawablesWithIntrinsicBounds(locationDrawable, (Drawable) (Object) NO_VOID, nextDrawable, (Drawable) (Object) NO_VOID);
    }

    public void setHeader(int header) {
        this.getHeaderTextView().setText(header);
    }

    public void setImage(int image) {
        this.getImageView().setImageResource(image);
    }

    public void setSubHeader(int subHeader) {
        this.getSubHeaderTextView().setText(subHeader);
    }


    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public void onRetry() {
    }

    public void setCountryName(String value) {
        this.getCountryNameTextView().setText(value);
    }

    /**
     * Runs on every successful load. The text is replaced, the container shown, the icons tinted
     * again and the click listener replaced, so repeated calls still leave one listener.
     */
    public void showCountry(String countryName) {
        this.setCountryName(countryName);
        this.getCountryContainer().setVisibility(View.VISIBLE);
        this.applyIconTints();
        this.getCountryNameTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // getPresenter is read at click time, so the click goes to whichever presenter the
                // view holds at that moment.
                TutorialPageView.this.getPresenter().openCountrySelection();
            }
        });
    }

    /**
     * Fixes the layout id that getLayoutId returns.
     */
    public TutorialPageView() {
        this.layoutId = R.layout.fragment_tutorial_page;
    }

    public final TextView getCountryNameTextView() {
        return (TextView) this.countryNameTextView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final TextView getHeaderTextView() {
        return (TextView) this.headerTextView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final ImageView getImageView() {
        return (ImageView) this.imageView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final LinearLayout getCountryContainer() {
        return (LinearLayout) this.countryContainer$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final TextView getSubHeaderTextView() {
        return (TextView) this.subHeaderTextView$delegate.getValue(this, $$delegatedProperties[2]);
    }
}
