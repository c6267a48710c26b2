/*
 * A clickable tile for a single action. It inflates its own layout, adds the theme's selectable
 * background as a foreground, and fills a label, an icon and an optional count from an ActionItem.
 * Its two text views are looked up lazily through ViewBinder delegates. Each getter passes its
 * matching KProperty from the static delegates array, so the order of that array has to match the
 * getters.
 */
package com.zalnolin.scout.presentation.common.actions_view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class ActionItemView extends FrameLayout {

    private final kotlin.properties.ReadOnlyProperty textViewDelegate$delegate = lib.binding.ViewBinder.bindView(this, R.id.actionTextView);
    private final kotlin.properties.ReadOnlyProperty commentsTextViewDelegate$delegate = lib.binding.ViewBinder.bindView(this, R.id.actionCommentsNumber);

    public ActionItemView(Context context) {
        this(context, null);
    }

    public ActionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private final void init(Context context) {
        // Inflation must happen before any getter runs, because the bound views live in this
        // layout.
        inflate(context, R.layout.customview_actions_item, this);
        TypedValue outValue = new TypedValue();
        setClickable(true);
        Resources.Theme theme = context.getTheme();
        int i = R.attr.selectableItemBackground;
        // Passing true follows attribute references, so outValue.resourceId ends up naming the
        // drawable itself.
        theme.resolveAttribute(i, outValue, true);
        setForeground(androidx.core.content.ContextCompat.getDrawable(context, outValue.resourceId));
    }

    public void bind(ActionItem item, Long commentsCount) {
        getTextView().setText(item.getTextRes());
        // The icon is placed at the start of the label; 0 leaves the other three sides without a
        // drawable.
        getTextView().setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        // A null count leaves the comments text view as the layout defines it.
        if (commentsCount != null) {
            getCommentsTextView().setText(String.valueOf(commentsCount.longValue()));
        }
    }

    public final TextView getTextView() {
        return (TextView) textViewDelegate$delegate.getValue(this, delegates[0]);
    }

    public final TextView getCommentsTextView() {
        return (TextView) commentsTextViewDelegate$delegate.getValue(this, delegates[1]);
    }

    /**
     * Index 0 is textView and index 1 is commentsTextView; both getters depend on this order.
     */
    static final KProperty[] delegates;

    static {
        PropertyReference1Impl textViewProperty = new PropertyReference1Impl(ActionItemView.class, "textView", "getTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(textViewProperty);
        PropertyReference1Impl commentsTextViewProperty = new PropertyReference1Impl(ActionItemView.class, "commentsTextView", "getCommentsTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(commentsTextViewProperty);
        KProperty[] props = new KProperty[]{
                textViewProperty,
                commentsTextViewProperty
        };
        delegates = props;
    }
}
