/*
 * Collapsing toolbar that inflates its own header layout and configures it from XML. A label-type
 * attribute can make one of seven type labels visible, and a background attribute picks the
 * gradient or solid backdrop. Child views are reached through ViewBinder delegates, paired by
 * index with the property references in detailsProperties. After construction, setDetailsImage
 * loads the header image and falls back to the solid backdrop for a blank url, and
 * setSpecificEventType replaces the type labels with an event label text. The collapsed title uses
 * the bold font asset named by a string resource.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import lib.binding.ViewBinder;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

/**
 * A {@link CollapsingToolbarLayout} inflated from {@code collapsing_details_toolbar}, with a header image,
 * type labels and a solid or gradient background selected through its XML attributes.
 */
public class CollapsingDetailsToolbar extends CollapsingToolbarLayout {
    /**
     * One delegate per child view. Each getter reads its delegate with the detailsProperties entry
     * at that view's index.
     */
    private final ReadOnlyProperty detailsImageHeaderDelegate;
    private final ReadOnlyProperty newsLabelDelegate;
    private final ReadOnlyProperty scoutNewsLabelDelegate;
    private final ReadOnlyProperty scoutPlaceLabelDelegate;
    private final ReadOnlyProperty projectLabelDelegate;
    private final ReadOnlyProperty eventLabelDelegate;
    private final ReadOnlyProperty donationProjectLabelDelegate;
    private final ReadOnlyProperty publicationLabelDelegate;
    private final ReadOnlyProperty solidBackgroundDelegate;
    private final ReadOnlyProperty gradientBackgroundDelegate;

    /**
     * Constructor used by XML inflation. It passes a default style of 0.
     */
    public CollapsingDetailsToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The delegates are assigned before initialize, because ApplyAttributes reaches the labels and
     * backgrounds through the getters, which read these fields.
     */
    public CollapsingDetailsToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        detailsImageHeaderDelegate = ViewBinder.bindView(this, R.id.detailsImageHeader);
        newsLabelDelegate = ViewBinder.bindView(this, R.id.newsLabel);
        scoutNewsLabelDelegate = ViewBinder.bindView(this, R.id.scoutNewsLabel);
        scoutPlaceLabelDelegate = ViewBinder.bindView(this, R.id.scoutPlaceLabel);
        projectLabelDelegate = ViewBinder.bindView(this, R.id.projectLabel);
        eventLabelDelegate = ViewBinder.bindView(this, R.id.eventLabel);
        donationProjectLabelDelegate = ViewBinder.bindView(this, R.id.donationProjectLabel);
        publicationLabelDelegate = ViewBinder.bindView(this, R.id.publicationLabel);
        solidBackgroundDelegate = ViewBinder.bindView(this, R.id.solidBackgroundView);
        gradientBackgroundDelegate = ViewBinder.bindView(this, R.id.gradientBackgroundView);
        initialize(context, attrs);
    }

    /**
     * Inflation comes first so the label and background views exist when the attributes are
     * applied. With null attrs, labels and backgrounds keep their layout defaults.
     */
    private final void initialize(Context context, AttributeSet attrs) {
        inflate(context, R.layout.collapsing_details_toolbar, this);

        if (attrs != null) {
            // ApplyAttributes receives the TypedArray read for
            // R.styleable.CollapsingDetailsToolbar, whose index order the lambda relies on.
            AttributeExtensionsKt.extractAttributes(
                    attrs,
                    context,
                    R.styleable.CollapsingDetailsToolbar,
                    new ApplyAttributes());
        }

        // Applies only to the collapsed title. The font is loaded from the assets path held in
        // R.string.font_bold.
        setCollapsedTitleTypeface(
                TypefaceUtils.load(
                        context.getAssets(),
                        context.getString(R.string.font_bold)));
    }

    /**
     * Maps the background attribute: 0 turns on the gradient and 1 the solid backdrop. Any other
     * value changes neither view.
     */
    private final void setBackground(int backgroundIndex) {
        switch (backgroundIndex) {
            case 0:
                setBackgroundType(true);
                break;
            case 1:
                setBackgroundType(false);
                break;
        }
    }

    /**
     * Keeps exactly one backdrop visible: true shows the gradient and hides the solid view, false
     * the reverse.
     */
    private final void setBackgroundType(boolean setGradient) {
        ViewExtensionsKt.setVisible(getSolidBackgroundView(), !setGradient);
        ViewExtensionsKt.setVisible(getGradientBackgroundView(), setGradient);
    }

    /**
     * Loads the image into the details image header, with a centered placeholder.
     * Depending on the url it also switches to the solid background.
     *
     * @param imageUrl The image url
     */
    public void setDetailsImage(String imageUrl) {
        // A blank url (empty or whitespace only) switches to the solid backdrop. A non-blank url
        // leaves the current backdrop as it is, so this never restores the gradient. The image or
        // centered placeholder is loaded in both cases.
        if (kotlin.text.StringsKt.isBlank(imageUrl)) {
            setBackgroundType(false);
        }
        ImageViewExtensionsKt.loadImageOrPlaceholder(
                getDetailsImageHeader(), imageUrl, R.drawable.placeholder_centered);
    }

    /**
     * Each getter casts its delegate's value. The index passed must equal the view's slot in
     * detailsProperties, for example 9 for the gradient view.
     */
    public final ImageView getDetailsImageHeader() {
        return (ImageView) detailsImageHeaderDelegate.getValue(this, detailsProperties[0]);
    }

    public final View getDonationProjectLabel() {
        return (View) donationProjectLabelDelegate.getValue(this, detailsProperties[6]);
    }

    public final TextView getEventLabel() {
        return (TextView) eventLabelDelegate.getValue(this, detailsProperties[5]);
    }

    public final View getGradientBackgroundView() {
        return (View) gradientBackgroundDelegate.getValue(this, detailsProperties[9]);
    }

    public final View getNewsLabel() {
        return (View) newsLabelDelegate.getValue(this, detailsProperties[1]);
    }

    public final View getProjectLabel() {
        return (View) projectLabelDelegate.getValue(this, detailsProperties[4]);
    }

    public final TextView getPublicationLabel() {
        return (TextView) publicationLabelDelegate.getValue(this, detailsProperties[7]);
    }

    public final View getScoutNewsLabel() {
        return (View) scoutNewsLabelDelegate.getValue(this, detailsProperties[2]);
    }

    public final View getScoutPlaceLabel() {
        return (View) scoutPlaceLabelDelegate.getValue(this, detailsProperties[3]);
    }

    public final View getSolidBackgroundView() {
        return (View) solidBackgroundDelegate.getValue(this, detailsProperties[8]);
    }

    /**
     * Hides five type labels and then shows the event label with the long readable name resource
     * of the type. The publication label's visibility is not changed here.
     */
    public void setSpecificEventType(EventType eventType) {
        getNewsLabel().setVisibility(GONE);
        getScoutNewsLabel().setVisibility(GONE);
        getScoutPlaceLabel().setVisibility(GONE);
        getProjectLabel().setVisibility(GONE);
        getDonationProjectLabel().setVisibility(GONE);
        getEventLabel().setVisibility(VISIBLE);
        getEventLabel().setText(getContext().getString(eventType.getReadableTypeLong()));
    }

    /**
     * Ten slots in the same order as the delegate fields. The getters index into them by fixed
     * position.
     */
    static final KProperty[] detailsProperties;

    static {
        KProperty[] properties = new KProperty[10];
        PropertyReference1Impl detailsImageHeaderProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "detailsImageHeader",
                "getDetailsImageHeader()Landroid/widget/ImageView;",
                0);
        Reflection.property1(detailsImageHeaderProperty);
        properties[0] = detailsImageHeaderProperty;
        PropertyReference1Impl newsLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "newsLabel",
                "getNewsLabel()Landroid/view/View;",
                0);
        Reflection.property1(newsLabelProperty);
        properties[1] = newsLabelProperty;
        PropertyReference1Impl scoutNewsLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "scoutNewsLabel",
                "getScoutNewsLabel()Landroid/view/View;",
                0);
        Reflection.property1(scoutNewsLabelProperty);
        properties[2] = scoutNewsLabelProperty;
        PropertyReference1Impl scoutPlaceLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "scoutPlaceLabel",
                "getScoutPlaceLabel()Landroid/view/View;",
                0);
        Reflection.property1(scoutPlaceLabelProperty);
        properties[3] = scoutPlaceLabelProperty;
        PropertyReference1Impl projectLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "projectLabel",
                "getProjectLabel()Landroid/view/View;",
                0);
        Reflection.property1(projectLabelProperty);
        properties[4] = projectLabelProperty;
        PropertyReference1Impl eventLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "eventLabel",
                "getEventLabel()Landroid/widget/TextView;",
                0);
        Reflection.property1(eventLabelProperty);
        properties[5] = eventLabelProperty;
        PropertyReference1Impl donationProjectLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "donationProjectLabel",
                "getDonationProjectLabel()Landroid/view/View;",
                0);
        Reflection.property1(donationProjectLabelProperty);
        properties[6] = donationProjectLabelProperty;
        PropertyReference1Impl publicationLabelProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "publicationLabel",
                "getPublicationLabel()Landroid/widget/TextView;",
                0);
        Reflection.property1(publicationLabelProperty);
        properties[7] = publicationLabelProperty;
        PropertyReference1Impl solidBackgroundViewProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "solidBackgroundView",
                "getSolidBackgroundView()Landroid/view/View;",
                0);
        Reflection.property1(solidBackgroundViewProperty);
        properties[8] = solidBackgroundViewProperty;
        PropertyReference1Impl gradientBackgroundViewProperty = new PropertyReference1Impl(
                CollapsingDetailsToolbar.class,
                "gradientBackgroundView",
                "getGradientBackgroundView()Landroid/view/View;",
                0);
        Reflection.property1(gradientBackgroundViewProperty);
        properties[9] = gradientBackgroundViewProperty;
        detailsProperties = properties;
    }

    /**
     * Shows the label and applies the background selected by the XML attributes.
     */
    private final class ApplyAttributes extends Lambda<Unit> implements Function1<TypedArray, Unit> {

        /**
         * Arity 1, matching Function1 and its single TypedArray argument.
         */
        ApplyAttributes() {
            super(1);
        }

        /**
         * Position 1 of the typed array is the label type, and the default -1 shows no label.
         * Position 0 is the background, and the default 0 selects the gradient. Both positions
         * follow R.styleable.CollapsingDetailsToolbar.
         */
        public final void applyTypedArray(TypedArray typedArray) {
            // Example: a label-type value of 4 selects the event label and makes it visible. A
            // value of -1, or any value above 6, yields null and nothing is shown. The background
            // is applied afterwards in every case.
            View view = getLabelAt(
                    CollapsingDetailsToolbar.this, typedArray.getInt(1, -1));

            if (view != null) {
                view.setVisibility(VISIBLE);
            }
            applyBackground(CollapsingDetailsToolbar.this, typedArray.getInt(0, 0));
        }

        /**
         * Adapts the Kotlin Function1 contract: it runs applyTypedArray and returns Unit.INSTANCE
         * as Kotlin callers expect.
         */
        @Override
        public Unit invoke(TypedArray typedArray) {
            applyTypedArray(typedArray);
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps label types 0 to 6 to the news, scout news, scout place, project, event, donation
     * project and publication labels, in that order. Unmatched values return null.
     */
    private final View findLabel(int labelType) {
        View view = null;
        switch (labelType) {
            case 0:
                view = getNewsLabel();
                break;
            case 1:
                view = getScoutNewsLabel();
                break;
            case 2:
                view = getScoutPlaceLabel();
                break;
            case 3:
                view = getProjectLabel();
                break;
            case 4:
                view = getEventLabel();
                break;
            case 5:
                view = getDonationProjectLabel();
                break;
            case 6:
                view = getPublicationLabel();
                break;
        }

        return view;
    }

    /**
     * Forwards to the private findLabel of the given toolbar. ApplyAttributes passes its enclosing
     * instance.
     */
    public static final View getLabelAt(
            CollapsingDetailsToolbar toolbar,
            int labelType) {
        return toolbar.findLabel(labelType);
    }

    /**
     * Forwards to the private setBackground of the given toolbar, so ApplyAttributes can apply the
     * background attribute.
     */
    public static final void applyBackground(
            CollapsingDetailsToolbar toolbar,
            int backgroundIndex) {
        toolbar.setBackground(backgroundIndex);
    }
}
