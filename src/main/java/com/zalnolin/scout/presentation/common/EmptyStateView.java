/*
 * A vertical, centred LinearLayout that inflates empty_state_view into itself and shows an icon, a
 * title and a description. setUp inflates the layout, sets orientation and gravity, fills the
 * three children from the EmptyStateView styleable, and then loads the font_black typeface onto
 * the title. The children are reached through read-only properties bound by id, and the public
 * setters let callers replace the icon and the texts after construction.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import lib.binding.ViewBinder;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.scout.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class EmptyStateView extends LinearLayout {
    /**
     * Property descriptors passed to each delegate's getValue. The getters select them by index (0
     * icon, 1 title, 2 description), so this order must stay in step with those getters.
     */
    static final KProperty[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(EmptyStateView.class, "iconView", "getIconView()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(EmptyStateView.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(EmptyStateView.class, "descriptionView", "getDescriptionView()Landroid/widget/TextView;", 0))};
    /**
     * Looked up among the inflated children by id, so the getters only work after inflate in setUp
     * has run.
     */
    private final ReadOnlyProperty iconView = ViewBinder.bindView(this, R.id.emptyStateIcon);
    private final ReadOnlyProperty titleView = ViewBinder.bindView(this, R.id.emptyStateTitle);
    private final ReadOnlyProperty descriptionView = ViewBinder.bindView(this, R.id.emptyStateDescription);

    public EmptyStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context, attrs);
    }

    private final void setUp(Context context, AttributeSet attrs) {
        // Must run before the attribute and font steps, because both look up the child views by
        // id.
        inflate(context, R.layout.empty_state_view, this);
        // In the Android constants, 1 is vertical orientation and 17 is centre gravity.
        setOrientation(1);
        setGravity(17);
        applyStyleAttributes(context, attrs);
        applyFont();
    }

    /**
     * Skipped when attrs is null, which leaves whatever the inflated layout defines.
     */
    private final void applyStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attributes = R.styleable.EmptyStateView;
            final class StyleAttributeBinder extends Lambda<Unit> implements Function1<TypedArray, Unit> {
                StyleAttributeBinder() {
                    super(1);
                }

                public final void bind(TypedArray typedArray) {
                    // Styleable indices as used here: 2 is the icon drawable, 4 and 3 are the
                    // title appearance and text, and 1 and 0 are the description appearance and
                    // text. A missing appearance attribute yields resource id 0.
                    EmptyStateView.this.getIconView().setImageDrawable(typedArray.getDrawable(2));
                    ViewExtensionsKt.setUpTextAppearance(EmptyStateView.this.getTitleView(), typedArray.getResourceId(4, 0));
                    EmptyStateView.this.getTitleView().setText(typedArray.getString(3));
                    ViewExtensionsKt.setUpTextAppearance(EmptyStateView.this.getDescriptionView(), typedArray.getResourceId(1, 0));
                    EmptyStateView.this.getDescriptionView().setText(typedArray.getString(0));
                }

                @Override
                public Unit invoke(TypedArray typedArray) {
                    bind(typedArray);
                    return Unit.INSTANCE;
                }
            }
            AttributeExtensionsKt.extractAttributes(attrs, context, attributes, new StyleAttributeBinder());
        }
    }

    /**
     * Only the title receives this typeface; the description is not touched here.
     */
    private final void applyFont() {
        Context context = getContext();
        // The asset path comes from the font_black string resource and is resolved against the
        // app's assets.
        CalligraphyUtils.applyFontToTextView(getTitleView(), TypefaceUtils.load(context.getAssets(), getContext().getString(R.string.font_black)));
    }

    public final TextView getDescriptionView() {
        return (TextView) this.descriptionView.getValue(this, propertyDelegates[2]);
    }

    public final ImageView getIconView() {
        return (ImageView) this.iconView.getValue(this, propertyDelegates[0]);
    }

    public final TextView getTitleView() {
        return (TextView) this.titleView.getValue(this, propertyDelegates[1]);
    }

    public void setDescriptionText(String descriptionText) {
        getDescriptionView().setText(descriptionText);
    }

    /**
     * Resolves the drawable through ContextCompat against this view's context, so the id must
     * refer to a drawable resource.
     */
    public void setIcon(int drawableResourceId) {
        getIconView().setImageDrawable(ContextCompat.getDrawable(getContext(), drawableResourceId));
    }

    public void setTitleText(String titleText) {
        getTitleView().setText(titleText);
    }
}
