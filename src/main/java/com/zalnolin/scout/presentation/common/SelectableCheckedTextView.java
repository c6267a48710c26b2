/*
 * A CheckedTextView that switches its selected state on click and restyles itself to match. When
 * selected it shows colorActive text and checkDrawable as the check mark; when unselected it shows
 * colorInactive text and no check mark. The constructor sets both colours to black, then installs
 * the toggling click listener and reads overrides from the SelectableCheckedTextView styleable.
 * Every selection change, from a click or from select and deselect, goes through applySelection,
 * which keeps selection, colour and check mark in step. setOnClickListener is overridden so a
 * caller's listener runs after the toggle instead of replacing it.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;

import org.scout.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class SelectableCheckedTextView extends CheckedTextView {
    private final int defaultColor;
    private Drawable checkDrawable;
    private int colorActive;
    private int colorInactive;

    public SelectableCheckedTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SelectableCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Color.BLACK serves as the fallback for both state colours when the attributes are
        // absent.
        this.defaultColor = android.graphics.Color.BLACK;
        this.colorActive = this.defaultColor;
        this.colorInactive = this.defaultColor;
        initAttributes(attrs);
    }

    /**
     * Static entry point the click listeners use to reach the private applySelection.
     */
    public static final void applySelectionTo(SelectableCheckedTextView selectableCheckedTextView, boolean selected) {
        selectableCheckedTextView.applySelection(selected);
    }

    /**
     * Installs the toggling listener through super, so the wrapping override below is not applied,
     * and it does so even when attrs is null. The values read here take effect only on the next
     * applySelection, since construction itself does not restyle the text.
     */
    private final void initAttributes(AttributeSet attrs) {
        // Clicking toggles the selection state.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectableCheckedTextView textView = SelectableCheckedTextView.this;
                SelectableCheckedTextView.applySelectionTo(textView, !textView.isSelected());
            }
        });
        if (attrs != null) {
            Context context = getContext();
            int[] attributes = R.styleable.SelectableCheckedTextView;
            final class StateStyleAttributeBinder extends Lambda<Unit> implements Function1<TypedArray, Unit> {
                StateStyleAttributeBinder() {
                    super(1);
                }

                public final void bind(TypedArray typedArray) {
                    // Colours are read with getInt at indices 0 and 2, falling back to black.
                    // Index 1 supplies the check drawable, which is null when absent.
                    SelectableCheckedTextView.this.setColorActive(typedArray.getInt(0, SelectableCheckedTextView.this.getDefaultColor()));
                    SelectableCheckedTextView.this.setColorInactive(typedArray.getInt(2, SelectableCheckedTextView.this.getDefaultColor()));
                    SelectableCheckedTextView.this.setCheckDrawable(typedArray.getDrawable(1));
                }

                @Override
                public Unit invoke(TypedArray typedArray) {
                    bind(typedArray);
                    return Unit.INSTANCE;
                }
            }
            AttributeExtensionsKt.extractAttributes(attrs, context, attributes, new StateStyleAttributeBinder());
        }
    }

    private final void applySelection(boolean selected) {
        setSelected(selected);
        // Reads isSelected() back after setting it. For example, select() shows colorActive with
        // checkDrawable, and deselect() shows colorInactive with the check mark removed by passing
        // null.
        setTextColor(isSelected() ? this.colorActive : this.colorInactive);
        setCheckMarkDrawable(isSelected() ? this.checkDrawable : null);
    }

    public void deselect() {
        applySelection(false);
    }

    public void select() {
        applySelection(true);
    }

    public final Drawable getCheckDrawable() {
        return this.checkDrawable;
    }

    public final int getColorActive() {
        return this.colorActive;
    }

    public final int getColorInactive() {
        return this.colorInactive;
    }

    public final int getDefaultColor() {
        return this.defaultColor;
    }

    public final void setCheckDrawable(Drawable drawable) {
        this.checkDrawable = drawable;
    }

    public final void setColorActive(int colorActive) {
        this.colorActive = colorActive;
    }

    public final void setColorInactive(int colorInactive) {
        this.colorInactive = colorInactive;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The wrapper toggles first and then calls the caller's listener, which therefore sees the
        // new state. Passing null keeps the toggling but drops any outside callback.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectableCheckedTextView textView = SelectableCheckedTextView.this;
                SelectableCheckedTextView.applySelectionTo(textView, !textView.isSelected());
                OnClickListener listener = onClickListener;
                if (listener != null) {
                    listener.onClick(SelectableCheckedTextView.this);
                }
            }
        });
    }
}
