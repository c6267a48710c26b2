/*
 * A vertical layout that shows a title above a line of text, both TextViews from an inflated
 * layout. The constructor creates view delegates, then init sets the orientation, inflates the
 * layout into this view and copies the title attribute into the title view when XML attributes are
 * present. The text is set only from code. Both getters read the current TextView contents through
 * the project's getStringText extension, and both setters reject null.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class TitleAndText extends LinearLayout {

    /**
     * Read by getTitleView and getTextView together with the KProperty at the matching index of
     * properties.
     */
    private final ReadOnlyProperty titleView;
    private final ReadOnlyProperty textView;

    public String getText() {
        return ViewExtensionsKt.getStringText(getTextView());
    }

    public void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getTextView().setText(value);
    }

    public String getTitle() {
        return ViewExtensionsKt.getStringText(getTitleView());
    }

    public void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getTitleView().setText(value);
    }

    /**
     * The delegates are created before init inflates the layout; the child views are reached
     * through the getters only after inflation.
     */
    public TitleAndText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.titleView = ViewBinder.bindView(this, R.id.title);
        this.textView = ViewBinder.bindView(this, R.id.text);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attrs);
    }

    /**
     * XML inflation constructor, with default style 0.
     */
    public TitleAndText(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // The orientation is set before inflating, so the title and text children stack
        // vertically.
        setOrientation(VERTICAL);
        inflate(context, R.layout.customview_with_title_and_text, this);
        if(attrs != null) {
            int[] styleable = R.styleable.TextAndTitle;
            Intrinsics.checkNotNullExpressionValue(styleable, "R.styleable.TextAndTitle");
            // Only index 0 of TextAndTitle is read, so no other attribute affects this view.
            AttributeExtensionsKt.extractAttributes(attrs, context, styleable,
                    new Function1<TypedArray, Unit>() {
                        public final void applyTypedArray(TypedArray typedArray) {
                            Intrinsics.checkNotNullParameter(typedArray, "typedArray");
                            // getString returns null when the attribute is missing, and null
                            // becomes "" because setTitle rejects null.
                            String title = typedArray.getString(0);
                            setTitle(title == null ? "" : title);
                        }

                        @Override
                        public Unit invoke(TypedArray typedArray) {
                            applyTypedArray(typedArray);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    public final TextView getTitleView() {
        return (TextView) titleView.getValue(this, properties[0]);
    }

    public final TextView getTextView() {
        return (TextView) textView.getValue(this, properties[1]);
    }

    /**
     * getTitleView uses index 0 and getTextView index 1, so the order here has to stay in step
     * with those getters.
     */
    static final KProperty[] properties;

    static {
        // Each reference carries the getter name and signature of one delegated view and is what
        // that delegate receives as its KProperty argument.
        PropertyReference1Impl titleViewProperty = new PropertyReference1Impl(TitleAndText.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleViewProperty);
        PropertyReference1Impl textViewProperty = new PropertyReference1Impl(TitleAndText.class, "textView", "getTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(textViewProperty);
        properties = new KProperty[]{
                titleViewProperty,
                textViewProperty
        };
    }
}
