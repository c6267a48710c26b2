/*
 * A horizontal strip of action tiles. It inflates a layout holding a LinearLayout container and
 * adds one ActionItemView for each addItem call. All tiles share layout params with zero width and
 * weight 1, so they split the width equally. Callers can set each tile's background, text colour,
 * comment count and click handler. clearItems empties the strip before it is rebuilt. The
 * container is found lazily through a ViewBinder delegate, keyed by the single KProperty in
 * delegates.
 */
package com.zalnolin.scout.presentation.common.actions_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class ActionsView extends RelativeLayout {

    private final kotlin.properties.ReadOnlyProperty itemsContainerDelegate$delegate = lib.binding.ViewBinder.bindView(this, R.id.itemsContainer);
    private final LinearLayout.LayoutParams itemParams;

    public ActionsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ActionsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Zero width with weight 1 gives each tile an equal share, and -1 is MATCH_PARENT height.
        // For example, three tiles each get a third of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        layoutParams.weight = 1;
        itemParams = layoutParams;
        // itemParams must be assigned before initViews, because the edit-mode preview calls
        // addItem, which reads it.
        initViews(context);
    }

    private final void initViews(Context context) {
        inflate(context, R.layout.customview_actions, this);
        // Only the layout editor gets sample tiles; at runtime the strip starts empty.
        if (isInEditMode()) {
            addItem(ActionType.COMMENTS, null, null, null, null);
            addItem(ActionType.SHARE, null, null, null, null);
        }
    }

    public final void addItem(ActionItem item, final Integer background, final Integer textColor, Long commentsCount, final Function1<? super ActionItem, Unit> itemClickListener) {
        Object obj = ActionItemView.delegates;
        ActionItemView actionItemView = new ActionItemView(getContext());
        actionItemView.setLayoutParams(itemParams);
        if (background != null) {
            actionItemView.setBackgroundResource(background.intValue());
        }
        if (textColor != null) {
            TextView textView = actionItemView.getTextView();
            Context context = actionItemView.getContext();
            int intValue = textColor.intValue();
            // textColor is a colour resource id resolved against the tile's context, not a raw
            // ARGB value.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, intValue));
        }
        // Without a handler the tile is disabled and made non-clickable, so it takes no clicks.
        if (itemClickListener == null) {
            actionItemView.setEnabled(false);
            actionItemView.setClickable(false);
        } else {
            actionItemView.setOnClickListener(new ItemClickListener(itemClickListener, item));
        }
        actionItemView.bind(item, commentsCount);
        getItemsContainerView().addView(actionItemView);
    }

    public final void clearItems() {
        getItemsContainerView().removeAllViews();
    }

    public final LinearLayout getItemsContainerView() {
        return (LinearLayout) itemsContainerDelegate$delegate.getValue(this, delegates[0]);
    }

    static final KProperty[] delegates;

    static {
        PropertyReference1Impl itemsContainerViewProperty = new PropertyReference1Impl(ActionsView.class, "itemsContainerView", "getItemsContainerView()Landroid/widget/LinearLayout;", 0);
        Reflection.property1(itemsContainerViewProperty);
        KProperty[] props = new KProperty[]{
                itemsContainerViewProperty
        };
        delegates = props;
    }
}
