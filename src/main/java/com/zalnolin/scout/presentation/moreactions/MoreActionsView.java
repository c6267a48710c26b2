package com.zalnolin.scout.presentation.moreactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.presentation.base.BaseMvpView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import g.b0.f_2;
import g.y.d.o;
import g.y.d.q;
import g.z.a_2;

import org.scout.android.R;

/**
 * Bottom sheet content with five action rows, each bound by id. The presenter decides which rows
 * are visible.
 */
public class MoreActionsView extends BaseMvpView<MoreActionsPresenter>
{
    private final a_2 addToCalendarBinding;
    private final a_2 addToReadingListBinding;
    private final a_2 reportAbuseBinding;
    private final a_2 seeOriginalBinding;
    private final a_2 seeTranslationBinding;
    // Property descriptors handed to the view bindings
    static final f_2[] bindingProperties;
    private final int layoutResId;
    
    /**
     * The five ids bound here are looked up in fragment_event_actions.
     */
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
        // Forces the sheet fully expanded each time it is shown, so every row is reachable without
        // dragging.
        this.getBottomSheetDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(final DialogInterface it) {
                MoreActionsView.this.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        this.bindClickListeners();
    }
    
    /**
     * Indices into bindingProperties follow the static block: 0 calendar, 1 see translation, 2 see
     * original, 3 reading list, 4 report abuse. A getter with the wrong index is handed another
     * row's descriptor.
     */
    public final TextView getAddToCalendar() {
        return (TextView)this.addToCalendarBinding.a(this, MoreActionsView.bindingProperties[0]);
    }
    
    public final TextView getAddToReadingList() {
        return (TextView)this.addToReadingListBinding.a(this, MoreActionsView.bindingProperties[3]);
    }
    
    public final TextView getReportAbuse() {
        return (TextView)this.reportAbuseBinding.a(this, MoreActionsView.bindingProperties[4]);
    }
    
    public final TextView getSeeOriginal() {
        return (TextView)this.seeOriginalBinding.a(this, MoreActionsView.bindingProperties[2]);
    }
    
    public final TextView getSeeTranslation() {
        return (TextView)this.seeTranslationBinding.a(this, MoreActionsView.bindingProperties[1]);
    }
    
    /**
     * Each row handler calls the presenter first and then dismisses. One tap therefore sends
     * exactly one action and closes the sheet.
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
    
    /**
     * Finds the Material dialog's container through design_bottom_sheet. It is only called from
     * onShow, when the dialog content exists.
     */
    private final BottomSheetBehavior<View> getBottomSheetBehavior() {
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(this.getBottomSheetDialog().findViewById(R.id.design_bottom_sheet));
        return behavior;
    }
    
    public void hideAddToCalendar() {
        ViewExtensionsKt.setVisible(this.getAddToCalendar(), false);
    }
    
    public void hideAddToReadingListAndReportAbuse() {
        ViewExtensionsKt.setVisible(this.getAddToReadingList(), false);
        ViewExtensionsKt.setVisible(this.getReportAbuse(), false);
    }
    
    /**
     * Exactly one translation row is visible. For example, true shows "see original" and hides
     * "see translation", and false does the reverse.
     */
    public void setTranslationState(final boolean alreadyTranslated) {
        ViewExtensionsKt.setVisible(this.getSeeTranslation(), !alreadyTranslated);
        ViewExtensionsKt.setVisible(this.getSeeOriginal(), alreadyTranslated);
    }
    
    static {
        // The order of descriptors here fixes the bindingProperties indices used by the getters.
        // Reordering these lines breaks that mapping.
        final o addToCalendarProperty = new o(MoreActionsView.class, "addToCalendar", "getAddToCalendar()Landroid/widget/TextView;", 0);
        q.d(addToCalendarProperty);
        final o seeTranslationProperty = new o(MoreActionsView.class, "seeTranslation", "getSeeTranslation()Landroid/widget/TextView;", 0);
        q.d(seeTranslationProperty);
        final o seeOriginalProperty = new o(MoreActionsView.class, "seeOriginal", "getSeeOriginal()Landroid/widget/TextView;", 0);
        q.d(seeOriginalProperty);
        final o addToReadingListProperty = new o(MoreActionsView.class, "addToReadingListView", "getAddToReadingListView()Landroid/widget/TextView;", 0);
        q.d(addToReadingListProperty);
        final o reportAbuseProperty = new o(MoreActionsView.class, "reportAbuse", "getReportAbuse()Landroid/widget/TextView;", 0);
        q.d(reportAbuseProperty);
        bindingProperties = new f_2[] { addToCalendarProperty, seeTranslationProperty, seeOriginalProperty, addToReadingListProperty, reportAbuseProperty };
    }
}
