/*
 * Shows three RSVP choices (going, interested, can't go) in a horizontal layout that is inflated
 * according to its view mode. In attendee mode the three checkable buttons take clicks, run the
 * matching callback and then mark that button selected; in owner mode whole sections take clicks
 * and only run callbacks, and the count getters and setters work, while in attendee mode they
 * throw. Layout attributes set the mode, which inflates the layout, then a preview count and an
 * initial selection. Child views are read through bindings from lib.binding.ViewBinder, each with
 * its entry in $$delegatedProperties.
 */
package com.zalnolin.scout.presentation.details_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RSVPView extends LinearLayout {
    /**
     * Each binding is read through a getter that passes the property at this field's position in
     * $$delegatedProperties, from 0 here to 11 for cantGoSectionView; the two orders must stay
     * aligned.
     */
    private final ReadOnlyProperty isGoingView = lib.binding.ViewBinder.bindView(this, R.id.rsvpGoing);
    private final ReadOnlyProperty interestedView = lib.binding.ViewBinder.bindView(this, R.id.rsvpInterested);
    private final ReadOnlyProperty cantGoView = lib.binding.ViewBinder.bindView(this, R.id.rsvpCantGo);
    private final ReadOnlyProperty goingCountView = lib.binding.ViewBinder.bindView(this, R.id.rsvpGoingCount);
    private final ReadOnlyProperty interestedCountView = lib.binding.ViewBinder.bindView(this, R.id.rsvpInterestedCount);
    private final ReadOnlyProperty cantGoCountView = lib.binding.ViewBinder.bindView(this, R.id.rsvpCantGoCount);
    private final ReadOnlyProperty goingLabelView = lib.binding.ViewBinder.bindView(this, R.id.rsvpGoingLabel);
    private final ReadOnlyProperty interestedLabelView = lib.binding.ViewBinder.bindView(this, R.id.rsvpInterestedLabel);
    private final ReadOnlyProperty cantGoLabelView = lib.binding.ViewBinder.bindView(this, R.id.rsvpCantGoLabel);
    private final ReadOnlyProperty goingSectionView = lib.binding.ViewBinder.bindView(this, R.id.rsvpGoingSection);
    private final ReadOnlyProperty interestedSectionView = lib.binding.ViewBinder.bindView(this, R.id.rsvpInterestedSection);
    private final ReadOnlyProperty cantGoSectionView = lib.binding.ViewBinder.bindView(this, R.id.rsvpCantGoSection);
    /**
     * Starts as AsAttendee; its mode value, 1, is also the default when the layout attribute for
     * mode is absent.
     */
    private ViewMode viewMode = ViewMode.DEFAULT;
    /**
     * The three callbacks start as the shared no-op handlers, so a click before any setter runs
     * does nothing beyond the selection change.
     */
    private Function1<? super RSVPView, Unit> onGoingClicked = EmptyGoingAction.INSTANCE;
    private Function1<? super RSVPView, Unit> onInterestedClicked = EmptyInterestedAction.INSTANCE;
    private Function1<? super RSVPView, Unit> onCantGoClicked = EmptyCantGoAction.INSTANCE;
    /**
     * -1 means no preview; applyPreviewCount acts only on values above 0.
     */
    private int previewCount = -1;

    static final KProperty[] $$delegatedProperties;

    // Property references passed to the view bindings' getters.
    static {
        // Entry order here fixes the indices the getters use, such as 5 for cantGoCountView.
        KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(RSVPView.class, "isGoingView", "isGoingView()Landroid/widget/CheckedTextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "interestedView", "getInterestedView()Landroid/widget/CheckedTextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "cantGoView", "getCantGoView()Landroid/widget/CheckedTextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "goingCountView", "getGoingCountView()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "interestedCountView", "getInterestedCountView()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "cantGoCountView", "getCantGoCountView()Landroid/widget/TextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "goingLabelView", "getGoingLabelView$app_productionRelease()Landroid/widget/CheckedTextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "interestedLabelView", "getInterestedLabelView$app_productionRelease()Landroid/widget/CheckedTextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "cantGoLabelView", "getCantGoLabelView$app_productionRelease()Landroid/widget/CheckedTextView;", 0),
            new PropertyReference1Impl(RSVPView.class, "goingSectionView", "getGoingSectionView()Landroid/view/View;", 0),
            new PropertyReference1Impl(RSVPView.class, "interestedSectionView", "getInterestedSectionView()Landroid/view/View;", 0),
            new PropertyReference1Impl(RSVPView.class, "cantGoSectionView", "getCantGoSectionView()Landroid/view/View;", 0)
        };
        // Each reference goes through Reflection.property1; the return value is dropped and the
        // array keeps the original references.
        for (KProperty property : properties) {
            Reflection.property1((PropertyReference1) property);
        }
        $$delegatedProperties = properties;
    }

    /**
     * Only setSelectedButtonType writes this. clearSelection changes the buttons' look
     * but leaves this value as it was.
     */
    private ButtonType selectedButtonType = ButtonType.NONE;

    /**
     * The mode numbers are the values the layout attribute carries and fromMode matches.
     */
    public enum ViewMode {
        AsOwner(0),
        AsAttendee(1);

        public static final Companion Companion = new Companion();
        public static final ViewMode DEFAULT = ViewMode.AsAttendee;
        private final int mode;

        ViewMode(int mode) {
            this.mode = mode;
        }

        public final int getMode() {
            return this.mode;
        }

        public static final class Companion {
            private Companion() {
            }

            // Returns the mode with the given value, or DEFAULT when none matches.
            public final ViewMode fromMode(int mode) {
                // The first value with the number wins: fromMode(0) gives AsOwner, and an unknown
                // number such as 9 gives AsAttendee.
                ViewMode found = null;
                for (ViewMode candidate : ViewMode.values()) {
                    if (candidate.getMode() == mode) {
                        found = candidate;
                        break;
                    }
                }
                return found != null ? found : ViewMode.DEFAULT;
            }
        }
    }

    public RSVPView(Context context, AttributeSet attrs) {
        // defStyleAttr 0 applies no default style attribute.
        this(context, attrs, 0);
    }

    public RSVPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Matches by index: 1 gives INTERESTED, -1 gives NONE, and an unknown value such as 7 also
     * falls back to NONE.
     */
    private final ButtonType findButtonType(int value) {
        ButtonType element = null;
        for (ButtonType type : ButtonType.values()) {
            if (value == type.getIndex()) {
                element = type;
                break;
            }
        }
        return element != null ? element : ButtonType.NONE;
    }

    /**
     * Guards every count getter and setter, so they throw IllegalStateException unless the view is
     * in owner mode.
     */
    private final void checkOwnerMode() {
        if (this.viewMode == ViewMode.AsAttendee) {
            throw new IllegalStateException("View is mode " + this.viewMode + ", cannot perform this action in this mode");
        }
    }

    private final TextView getCantGoCountView() {
        return (TextView) this.cantGoCountView.getValue(this, $$delegatedProperties[5]);
    }

    private final View getCantGoSectionView() {
        return (View) this.cantGoSectionView.getValue(this, $$delegatedProperties[11]);
    }

    private final CheckedTextView getCantGoView() {
        return (CheckedTextView) this.cantGoView.getValue(this, $$delegatedProperties[2]);
    }

    private final TextView getGoingCountView() {
        return (TextView) this.goingCountView.getValue(this, $$delegatedProperties[3]);
    }

    private final View getGoingSectionView() {
        return (View) this.goingSectionView.getValue(this, $$delegatedProperties[9]);
    }

    private final TextView getInterestedCountView() {
        return (TextView) this.interestedCountView.getValue(this, $$delegatedProperties[4]);
    }

    private final View getInterestedSectionView() {
        return (View) this.interestedSectionView.getValue(this, $$delegatedProperties[10]);
    }

    private final CheckedTextView getInterestedView() {
        return (CheckedTextView) this.interestedView.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * With nothing chosen, every button ends up unselected but checked, unlike a real choice,
     * which leaves only one checked.
     */
    private final void resetButtons() {
        for (CheckedTextView button : getButtons()) {
            button.setSelected(false);
            button.setChecked(true);
        }
    }

    private final void initView(Context context, AttributeSet attrs) {
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        this.previewCount = -1;
        // The reader runs only with attributes, and its setViewMode call is what inflates the
        // first layout.
        if (attrs != null) {
            int[] attributes = org.scout.android.R.styleable.RSVPView;
            AttributeExtensionsKt.extractAttributes(attrs, context, attributes, new AttributesReader());
        }
    }

    private final CheckedTextView getIsGoingView() {
        return (CheckedTextView) this.isGoingView.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Every call first re-enables the view, its children and its buttons through setEnabled(true).
     */
    private final void applyButtonType(ButtonType value) {
        setEnabled(true);
        if (value == ButtonType.NONE) {
            resetButtons();
            return;
        }
        CheckedTextView[] buttons = getButtons();
        Collection<Unit> destination = new ArrayList<>(buttons.length);
        int index = 0;
        for (CheckedTextView button : buttons) {
            int nextIndex = index + 1;
            // Positions match ButtonType indices: for INTERESTED, index 1, the middle button
            // becomes selected and checked and the other two are cleared of both.
            boolean selected = index == value.getIndex();
            button.setSelected(selected);
            button.setChecked(selected);
            destination.add(Unit.INSTANCE);
            index = nextIndex;
        }
    }

    /**
     * Each listener runs the callback before updating the selection, so the callback still sees
     * the previous getSelectedButtonType value.
     */
    private final void bindAttendeeClicks() {
        getIsGoingView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                RSVPView.this.getOnGoingClicked().invoke(RSVPView.this);
                RSVPView.this.setSelectedButtonType(ButtonType.GOING);
            }
        });
        getInterestedView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                RSVPView.this.getOnInterestedClicked().invoke(RSVPView.this);
                RSVPView.this.setSelectedButtonType(ButtonType.INTERESTED);
            }
        });
        getCantGoView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                RSVPView.this.getOnCantGoClicked().invoke(RSVPView.this);
                RSVPView.this.setSelectedButtonType(ButtonType.CANT_GO);
            }
        });
    }

    /**
     * Runs after inflation, so the bound views exist for the mode now in force.
     */
    private final void bindClicks() {
        ViewMode mode = this.viewMode;
        switch (mode) {
            case AsOwner:
                bindOwnerClicks();
                break;
            case AsAttendee:
                bindAttendeeClicks();
                break;
            default:
                break;
        }
    }

    /**
     * Owner clicks go to the section views and leave the selection unchanged.
     */
    private final void bindOwnerClicks() {
        getGoingSectionView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                RSVPView.this.getOnGoingClicked().invoke(RSVPView.this);
            }
        });
        getInterestedSectionView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                RSVPView.this.getOnInterestedClicked().invoke(RSVPView.this);
            }
        });
        getCantGoSectionView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                RSVPView.this.getOnCantGoClicked().invoke(RSVPView.this);
            }
        });
    }

    // Shows the preview count in all counters while in the layout editor.
    private final void applyPreviewCount() {
        if (isInEditMode()) {
            int previewCount = this.previewCount;
            // With a preview of 3, each counter shows "3" and each label is checked; in attendee
            // mode the first setter would throw via checkOwnerMode.
            if (previewCount > 0) {
                setGoingCount(previewCount);
                setInterestedCount(this.previewCount);
                setCantGoCount(this.previewCount);
            }
        }
    }

    /**
     * Old children are removed before inflating, and clicks are rebound after it, since the new
     * views have no listeners; clearSelection then resets the buttons and re-enables everything.
     */
    private final void rebuildLayout() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        RSVPView.inflate(getContext(), getViewModeLayout(), this);
        bindClicks();
        clearSelection();
    }

    /**
     * Always rebuilds, even if the mode is unchanged.
     */
    private final void setViewMode(ViewMode viewType) {
        this.viewMode = viewType;
        rebuildLayout();
    }

    public void updateViewMode(ViewMode newMode) {
        // An equal mode skips the rebuild, which would drop listeners and clear the shown
        // selection.
        if (this.viewMode != newMode) {
            setViewMode(newMode);
        }
    }

    /**
     * Order is going, interested, can't go, matching ButtonType indices 0 to 2; owner mode yields
     * the label views instead. A new array is built on each call.
     */
    public final CheckedTextView[] getButtons() {
        if (this.viewMode == ViewMode.AsOwner) {
            return new CheckedTextView[]{getGoingLabelView$app_productionRelease(), getInterestedLabelView$app_productionRelease(), getCantGoLabelView$app_productionRelease()};
        }
        return new CheckedTextView[]{getIsGoingView(), getInterestedView(), getCantGoView()};
    }

    public final int getCantGoCount() {
        checkOwnerMode();
        String text = getCantGoCountView().getText().toString();
        // Text "12" gives 12, while empty text or a sign such as "-3" gives 0; a digit string past
        // int range makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            return Integer.parseInt(text);
        }
        return 0;
    }

    public final CheckedTextView getCantGoLabelView$app_productionRelease() {
        return (CheckedTextView) this.cantGoLabelView.getValue(this, $$delegatedProperties[8]);
    }

    public final int getGoingCount() {
        checkOwnerMode();
        String text = getGoingCountView().getText().toString();
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            return Integer.parseInt(text);
        }
        return 0;
    }

    public final CheckedTextView getGoingLabelView$app_productionRelease() {
        return (CheckedTextView) this.goingLabelView.getValue(this, $$delegatedProperties[6]);
    }

    public final int getInterestedCount() {
        checkOwnerMode();
        String text = getInterestedCountView().getText().toString();
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            return Integer.parseInt(text);
        }
        return 0;
    }

    public final CheckedTextView getInterestedLabelView$app_productionRelease() {
        return (CheckedTextView) this.interestedLabelView.getValue(this, $$delegatedProperties[7]);
    }

    public final Function1<RSVPView, Unit> getOnCantGoClicked() {
        return (Function1<RSVPView, Unit>) this.onCantGoClicked;
    }

    public final Function1<RSVPView, Unit> getOnGoingClicked() {
        return (Function1<RSVPView, Unit>) this.onGoingClicked;
    }

    public final Function1<RSVPView, Unit> getOnInterestedClicked() {
        return (Function1<RSVPView, Unit>) this.onInterestedClicked;
    }

    public final ButtonType getSelectedButtonType() {
        return this.selectedButtonType;
    }

    public final ViewMode getViewMode() {
        return this.viewMode;
    }

    /**
     * Both modes have a layout, so the default branch is reached by no enum value.
     */
    public final int getViewModeLayout() {
        ViewMode mode = this.viewMode;
        switch (mode) {
            case AsAttendee:
                return R.layout.customview_rsvp_as_attendee;
            case AsOwner:
                return R.layout.customview_rsvp_as_owner;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void clearSelection() {
        applyButtonType(ButtonType.NONE);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview counts are applied on attach, not at construction.
        applyPreviewCount();
    }

    public final void setCantGoCount(int value) {
        checkOwnerMode();
        // The label is checked only for a positive count: 0 shows "0" with the label unchecked.
        getCantGoLabelView$app_productionRelease().setChecked(value > 0);
        getCantGoCountView().setText(String.valueOf(value));
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every view from ViewExtensionsKt.getChildViews gets the flag before the buttons are
        // handled.
        Iterator<View> children = ViewExtensionsKt.getChildViews(this).iterator();
        while (children.hasNext()) {
            children.next().setEnabled(enabled);
        }
        for (CheckedTextView button : getButtons()) {
            button.setEnabled(enabled);
            // Attendee buttons are clickable exactly when enabled; owner labels are the reverse,
            // so when enabled they take no clicks of their own, and owner clicks are bound on the
            // section views.
            if (this.viewMode != ViewMode.AsOwner) {
                button.setClickable(enabled);
            } else {
                button.setClickable(!enabled);
            }
        }
    }

    public final void setGoingCount(int value) {
        checkOwnerMode();
        getGoingLabelView$app_productionRelease().setChecked(value > 0);
        getGoingCountView().setText(String.valueOf(value));
    }

    public final void setInterestedCount(int value) {
        checkOwnerMode();
        getInterestedLabelView$app_productionRelease().setChecked(value > 0);
        getInterestedCountView().setText(String.valueOf(value));
    }

    public final void setOnCantGoClicked(Function1<? super RSVPView, Unit> listener) {
        this.onCantGoClicked = listener;
    }

    public final void setOnGoingClicked(Function1<? super RSVPView, Unit> listener) {
        this.onGoingClicked = listener;
    }

    public final void setOnInterestedClicked(Function1<? super RSVPView, Unit> listener) {
        this.onInterestedClicked = listener;
    }

    /**
     * Stores the type, then applies it even when it equals the current one.
     */
    public final void setSelectedButtonType(ButtonType selectedButtonType) {
        this.selectedButtonType = selectedButtonType;
        applyButtonType(selectedButtonType);
    }

    private final class AttributesReader extends Lambda<Unit> implements Function1<TypedArray, Unit> {
        AttributesReader() {
            super(1);
        }

        // Attribute indices: 2 view mode, 1 preview count, 3 selected button.
        @Override
        public final Unit invoke(TypedArray typedArray) {
            RSVPView.this.setViewMode(ViewMode.Companion.fromMode(typedArray.getInt(2, RSVPView.this.getViewMode().getMode())));
            // Read after the rebuild; it is only used later, on attach.
            RSVPView.this.previewCount = typedArray.getInt(1, -1);
            // The default is the current selection's index, NONE's -1 unless set before, which
            // findButtonType maps back to NONE.
            RSVPView.this.setSelectedButtonType(RSVPView.this.findButtonType(typedArray.getInteger(3, RSVPView.this.getSelectedButtonType().getIndex())));
            return Unit.INSTANCE;
        }
    }

    /**
     * Indices 0 to 2 are button positions in getButtons; NONE's -1 matches none and is handled
     * separately by applyButtonType.
     */
    public enum ButtonType {
        GOING(0),
        INTERESTED(1),
        CANT_GO(2),
        NONE(-1);

        private final int index;

        ButtonType(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }
    }
}
