/*
 * Bottom-sheet content for the event actions. It inflates the fragment_event_actions layout, binds
 * five TextView entries, expands the sheet fully when shown, and sends each entry's click to the
 * presenter before dismissing the dialog. The presenter in turn calls the hide methods and
 * setTranslationState to decide which entries are visible. Each getter resolves its binding with a
 * property descriptor from the static bindingProperties array, so the array's order and the
 * getters' indices must stay in step.
 */
package com.zalnolin.scout.presentation.moreactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.presentation.base.BaseMvpView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

public class MoreActionsView extends BaseMvpView<MoreActionsPresenter>
{
    /**
     * Bindings created in the constructor from view ids; each one is read through its matching
     * getter, never directly.
     */
    private final ReadOnlyProperty addToCalendarBinding;
    private final ReadOnlyProperty addToReadingListBinding;
    private final ReadOnlyProperty reportAbuseBinding;
    private final ReadOnlyProperty seeOriginalBinding;
    private final ReadOnlyProperty seeTranslationBinding;
    // Property descriptors handed to the view bindings
    static final KProperty[] bindingProperties;
    private final int layoutResId;
    
    public MoreActionsView() {
        super();
        this.layoutResId = R.layout.fragment_event_actions;
        this.addToCalendarBinding = this.bindView(R.id.addToCalendar);
        this.seeTranslationBinding = this.bindView(R.id.seeTranslation);
        this.seeOriginalBinding = this.bindView(R.id.seeOriginal);
        this.addToReadingListBinding = this.bindView(R.id.addToReadingList);
        this.reportAbuseBinding = this.bindView(R.id.reportAsInappropriate);
    }
    
    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }
    
    @Override
    public void onViewsBound() {
        // Setting STATE_EXPANDED when the dialog is shown opens the sheet to its full height
        // rather than a partly peeked state.
        this.getBottomSheetDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(final DialogInterface it) {
                MoreActionsView.this.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Listeners are attached here, after the views are bound, because each one reads its
        // TextView through a getter.
        this.bindClickListeners();
    }
    
    public final TextView getAddToCalendar() {
        return (TextView)this.addToCalendarBinding.getValue(this, MoreActionsView.bindingProperties[0]);
    }
    
    public final TextView getAddToReadingList() {
        // Index 3 must stay the reading-list descriptor; reordering the static array without
        // updating these indices would hand a binding the wrong property.
        return (TextView)this.addToReadingListBinding.getValue(this, MoreActionsView.bindingProperties[3]);
    }
    
    public final TextView getReportAbuse() {
        return (TextView)this.reportAbuseBinding.getValue(this, MoreActionsView.bindingProperties[4]);
    }
    
    public final TextView getSeeOriginal() {
        return (TextView)this.seeOriginalBinding.getValue(this, MoreActionsView.bindingProperties[2]);
    }
    
    public final TextView getSeeTranslation() {
        return (TextView)this.seeTranslationBinding.getValue(this, MoreActionsView.bindingProperties[1]);
    }
    
    /**
     * Each click handler notifies the presenter first and then dismisses the dialog, so the
     * broadcast is sent even though the sheet closes at once.
     */
    private final void onAddToCalendarClicked() {
        this.getPresenter().onAddToCalendar();
        this.getBottomSheetDialog().dismiss();
    }
    
    private final void onAddToReadingListClicked() {
        this.getPresenter().onAddToReadingList();
        this.getBottomSheetDialog().dismiss();
    }
    
    private final void onSeeOriginalClicked() {
        this.getPresenter().onSeeOriginal();
        this.getBottomSheetDialog().dismiss();
    }
    
    private final void onSeeTranslationClicked() {
        this.getPresenter().onSeeTranslation();
        this.getBottomSheetDialog().dismiss();
    }
    
    private final void onReportAbuseClicked() {
        this.getPresenter().onReportAbuse();
        this.getBottomSheetDialog().dismiss();
    }
    
    /**
     * Attaches one listener per entry; each listener only forwards to the matching private
     * ...Clicked method.
     */
    private final void bindClickListeners() {
        this.getAddToCalendar().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                MoreActionsView.this.onAddToCalendarClicked();
            }
        });
        this.getSeeTranslation().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                MoreActionsView.this.onSeeTranslationClicked();
            }
        });
        this.getSeeOriginal().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                MoreActionsView.this.onSeeOriginalClicked();
            }
        });
        this.getAddToReadingList().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                MoreActionsView.this.onAddToReadingListClicked();
            }
        });
        this.getReportAbuse().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                MoreActionsView.this.onReportAbuseClicked();
            }
        });
    }
    
    private final BottomSheetBehavior<View> getBottomSheetBehavior() {
        // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a
        // CoordinatorLayout child with a BottomSheetBehavior. design_bottom_sheet is the container
        // of the Material bottom-sheet dialog, which carries one.
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(this.getBottomSheetDialog().findViewById(R.id.design_bottom_sheet));
        return behavior;
    }
    
    /**
     * Called by the presenter when the hideEventViewsKey argument is true.
     */
    public void hideAddToCalendar() {
        ViewExtensionsKt.setVisible(this.getAddToCalendar(), false);
    }
    
    /**
     * Called by the presenter when the user status reports signed out; it removes both entries
     * together.
     */
    public void hideAddToReadingListAndReportAbuse() {
        ViewExtensionsKt.setVisible(this.getAddToReadingList(), false);
        ViewExtensionsKt.setVisible(this.getReportAbuse(), false);
    }
    
    /**
     * Exactly one of the two translation entries is visible. For example, true hides See
     * translation and shows See original, and false does the reverse.
     */
    public void setTranslationState(final boolean alreadyTranslated) {
        ViewExtensionsKt.setVisible(this.getSeeTranslation(), !alreadyTranslated);
        ViewExtensionsKt.setVisible(this.getSeeOriginal(), alreadyTranslated);
    }
    
    static {
        // Builds one property descriptor per binding. The results of Reflection.property1 are not
        // kept; the array below stores the descriptors in the order the getters index them.
        final PropertyReference1Impl addToCalendarProperty = new PropertyReference1Impl(MoreActionsView.class, "addToCalendar", "getAddToCalendar()Landroid/widget/TextView;", 0);
        Reflection.property1(addToCalendarProperty);
        final PropertyReference1Impl seeTranslationProperty = new PropertyReference1Impl(MoreActionsView.class, "seeTranslation", "getSeeTranslation()Landroid/widget/TextView;", 0);
        Reflection.property1(seeTranslationProperty);
        final PropertyReference1Impl seeOriginalProperty = new PropertyReference1Impl(MoreActionsView.class, "seeOriginal", "getSeeOriginal()Landroid/widget/TextView;", 0);
        Reflection.property1(seeOriginalProperty);
        final PropertyReference1Impl addToReadingListProperty = new PropertyReference1Impl(MoreActionsView.class, "addToReadingListView", "getAddToReadingListView()Landroid/widget/TextView;", 0);
        Reflection.property1(addToReadingListProperty);
        final PropertyReference1Impl reportAbuseProperty = new PropertyReference1Impl(MoreActionsView.class, "reportAbuse", "getReportAbuse()Landroid/widget/TextView;", 0);
        Reflection.property1(reportAbuseProperty);
        bindingProperties = new KProperty[] { addToCalendarProperty, seeTranslationProperty, seeOriginalProperty, addToReadingListProperty, reportAbuseProperty };
    }
}
