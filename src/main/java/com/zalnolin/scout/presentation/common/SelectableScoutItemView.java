/*
 * A framed row with an optional icon, a title, a value line, an underline and a required-field
 * star, set up from XML attributes and updated from code. The constructor creates view delegates,
 * then init inflates the selectable_item layout, applies the attributes and sets the theme's
 * selectable background as the foreground for touch feedback. setIconActive works in one of two
 * modes, chosen by the colorIcons attribute. One tints the current icon in the primary or dark
 * gray colour; the other swaps between separate active and inactive drawables and hides the icon
 * container when the chosen drawable is null.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import lib.binding.ViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class SelectableScoutItemView extends FrameLayout {

    /**
     * Used only in drawable-swap mode; either one may be null, and a null choice hides the image
     * container.
     */
    private Drawable iconActiveDrawable;
    private Drawable iconInactiveDrawable;
    private static final String EMPTY_VALUE = "";
    /**
     * Last state given to setIconActive, returned by getIconActive.
     */
    private boolean iconActive;

    /**
     * Each delegate is read by a getter further down together with the KProperty at the matching
     * index of properties.
     */
    private final ReadOnlyProperty imageContainer;
    private final ReadOnlyProperty iconView;
    private final ReadOnlyProperty titleView;
    private final ReadOnlyProperty valueView;
    private final ReadOnlyProperty underline;
    private final ReadOnlyProperty requiredStar;

    /**
     * Read by setIconActive; stays false unless the attributes set it, so rows built without attrs
     * use drawable swapping.
     */
    private boolean colorIcons;

    /**
     * The delegates are created before init inflates the layout; the child views are reached
     * through the getters only after inflation.
     */
    public SelectableScoutItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.imageContainer = ViewBinder.bindView(this, R.id.image_container);
        this.iconView = ViewBinder.bindView(this, R.id.icon);
        this.titleView = ViewBinder.bindView(this, R.id.title);
        this.valueView = ViewBinder.bindView(this, R.id.value);
        this.underline = ViewBinder.bindView(this, R.id.underline);
        this.requiredStar = ViewBinder.bindView(this, R.id.required_star);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attrs);
    }

    /**
     * XML inflation constructor, with default style 0.
     */
    public SelectableScoutItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Does nothing when attrs is null, so the title, value and icons stay unset.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            int[] styleable = R.styleable.SelectableScoutItemView;
            Intrinsics.checkNotNullExpressionValue(styleable, "R.styleable.SelectableScoutItemView");
            AttributeExtensionsKt.extractAttributes(attrs, context, styleable,
                    new Function1<TypedArray, Unit>() {
                        public final void applyTypedArray(TypedArray typedArray) {
                            Intrinsics.checkNotNullParameter(typedArray, "typedArray");

                            // Attribute index 2 controls the required star, which is hidden by
                            // default.
                            ViewExtensionsKt.setVisible(getRequiredStar(), typedArray.getBoolean(2, false));
                            setIconInactiveDrawable(typedArray.getDrawable(0));
                            setIconActiveDrawable(typedArray.getDrawable(1));
                            // colorIcons is still false at this point, because index 8 is applied
                            // last, so this call always takes the swap path and puts the inactive
                            // drawable in the icon view; a row in tint mode later tints that same
                            // drawable.
                            setIconActive(false);
                            // If index 5 is absent, the title falls back to the
                            // CalloutSmall_DarkLeft style.
                            ViewExtensionsKt.setUpTextAppearance(getTitleView(), typedArray.getResourceId(5, getDefaultTitleStyle()));
                            getTitleView().setText(typedArray.getString(6));
                            // A missing value gives null, which hides the value view.
                            setValue(typedArray.getString(7));
                            // A null background at index 3 falls back to the scout_light colour
                            // and shows the underline.
                            applyBackground(typedArray.getDrawable(3));
                            setColorIcons(SelectableScoutItemView.this, typedArray.getBoolean(8, false));
                        }

                        // Function1 entry point that delegates to applyTypedArray and returns
                        // Unit, as Kotlin callers expect.
                        @Override
                        public Unit invoke(TypedArray typedArray) {
                            applyTypedArray(typedArray);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation has to come before applyAttributes, because the attribute block reaches the
        // child views through the getters.
        inflate(context, R.layout.selectable_item, this);
        applyAttributes(context, attrs);
        TypedValue outValue = new TypedValue();
        // With resolveRefs true, outValue.resourceId holds the drawable the theme defines for
        // selectableItemBackground, which is then drawn over the content as touch feedback.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        setForeground(ContextCompat.getDrawable(context, outValue.resourceId));
    }

    private void updateIconTint(boolean active) {
        int colorRes = active ? R.color.scout_primary : R.color.scout_gray_dark;
        Drawable drawable = getIconView().getDrawable();
        if(drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // views using the same drawable resource; a view without a drawable is skipped.
            DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void applyBackground(Drawable drawable) {
        if(drawable != null) {
            setBackground(drawable);
        } else {
            setBackgroundResource(R.color.scout_light);
        }
        // The underline is shown only when no custom background drawable is given.
        ViewExtensionsKt.setVisible(getUnderline(), drawable == null);
    }

    /**
     * Falls back to an empty string when the value view has no text.
     */
    public final String getValue() {
        CharSequence text = getValueView().getText();
        String result;
        if(text != null) {
            result = text.toString();
            if(result != null) {
                return result;
            }
        }
        result = EMPTY_VALUE;
        return result;
    }

    public final void setValue(String value) {
        // A null or empty value hides the value view; setText(null) leaves the TextView empty, so
        // getValue then returns "".
        boolean visible = !(value == null || value.length() == 0);
        ViewExtensionsKt.setVisible(getValueView(), visible);
        getValueView().setText(value);
    }

    /**
     * Sets the value before the icon state; unlike setValue, this rejects a null value.
     */
    public void setValueAndActive(String value, boolean isActive) {
        Intrinsics.checkNotNullParameter(value, "value");
        setValue(value);
        setIconActive(isActive);
    }

    public final Drawable getIconActiveDrawable() {
        return iconActiveDrawable;
    }

    public final void setIconActiveDrawable(Drawable drawable) {
        this.iconActiveDrawable = drawable;
    }

    public boolean getIconActive() {
        return this.iconActive;
    }

    /**
     * The stored flag is updated first in both modes, so getIconActive reflects the call even when
     * no drawable changes.
     */
    public void setIconActive(boolean active) {
        this.iconActive = active;
        if (colorIcons) {
            updateIconTint(active);
        } else {
            // An active row with only an inactive drawable set gets null here, so its icon
            // container is hidden.
            Drawable drawable = active ? iconActiveDrawable : iconInactiveDrawable;
            ViewExtensionsKt.setVisible(getImageContainer(), drawable != null);
            getIconView().setImageDrawable(drawable);
        }
    }

    public final Drawable getIconInactiveDrawable() {
        return iconInactiveDrawable;
    }

    public final void setIconInactiveDrawable(Drawable drawable) {
        this.iconInactiveDrawable = drawable;
    }

    /**
     * Each getter casts the delegate's view and passes the KProperty at a fixed index, which must
     * match the order built in the static block: 0 imageContainer, 1 iconView, 2 titleView, 3
     * valueView, 4 underline, 5 requiredStar.
     */
    public final View getImageContainer() {
        return (View) imageContainer.getValue(this, properties[0]);
    }

    public final TextView getTitleView() {
        return (TextView) titleView.getValue(this, properties[2]);
    }

    public final ImageView getIconView() {
        return (ImageView) iconView.getValue(this, properties[1]);
    }

    public final TextView getValueView() {
        return (TextView) valueView.getValue(this, properties[3]);
    }

    public final View getUnderline() {
        return (View) underline.getValue(this, properties[4]);
    }

    public final View getRequiredStar() {
        return (View) requiredStar.getValue(this, properties[5]);
    }

    /**
     * Property references, one per view delegate, in the order the getters index them.
     */
    static final KProperty[] properties;
    private static final int titleStyle;

    static {
        // Each reference carries the getter name and signature of one delegated view and is what
        // that delegate receives as its KProperty argument.
        PropertyReference1Impl imageContainerProperty = new PropertyReference1Impl(SelectableScoutItemView.class, "imageContainer", "getImageContainer()Landroid/view/View;", 0);
        Reflection.property1(imageContainerProperty);
        PropertyReference1Impl iconViewProperty = new PropertyReference1Impl(SelectableScoutItemView.class, "iconView", "getIconView()Landroid/widget/ImageView;", 0);
        Reflection.property1(iconViewProperty);
        PropertyReference1Impl titleViewProperty = new PropertyReference1Impl(SelectableScoutItemView.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleViewProperty);
        PropertyReference1Impl valueViewProperty = new PropertyReference1Impl(SelectableScoutItemView.class, "valueView", "getValueView()Landroid/widget/TextView;", 0);
        Reflection.property1(valueViewProperty);
        PropertyReference1Impl underlineProperty = new PropertyReference1Impl(SelectableScoutItemView.class, "underline", "getUnderline()Landroid/view/View;", 0);
        Reflection.property1(underlineProperty);
        PropertyReference1Impl requiredStarProperty = new PropertyReference1Impl(SelectableScoutItemView.class, "requiredStar", "getRequiredStar()Landroid/view/View;", 0);
        Reflection.property1(requiredStarProperty);
        KProperty[] res = {
                imageContainerProperty,
                iconViewProperty,
                titleViewProperty,
                valueViewProperty,
                underlineProperty,
                requiredStarProperty
        };
        properties = res;
        titleStyle = R.style.CalloutSmall_DarkLeft;
    }

    private static int getDefaultTitleStyle() {
        return titleStyle;
    }

    /**
     * Static so the anonymous attribute callback can set the mode on the outer view.
     */
    private static void setColorIcons(SelectableScoutItemView view, boolean colorIcons) {
        view.colorIcons = colorIcons;
    }
}
