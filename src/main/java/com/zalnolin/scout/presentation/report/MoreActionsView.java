/*
 * Renders the more-actions sheet with share, add-to-reading-list and report rows, forwarding each
 * click to ReportContentPresenter and then closing the dialog. The row views are read through
 * ReadOnlyProperty delegates from bindView, each paired with a KProperty entry in the static
 * properties array. onViewReady needs the dialog to exist: it installs a show listener that
 * expands the sheet and attaches the three click listeners. hideAddToReadingListView and
 * showShareView let callers change which rows are visible.
 */
package com.zalnolin.scout.presentation.report;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.presentation.base.BaseMvpView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class MoreActionsView extends BaseMvpView<ReportContentPresenter> {

    private final int layoutRes = R.layout.fragment_more_actions_bottom_sheet;

    private final ReadOnlyProperty shareView = bindView(R.id.share);

    private final ReadOnlyProperty addToReadingListView = bindView(R.id.addToReadingList);

    private final ReadOnlyProperty reportAsInappropriateView = bindView(R.id.reportAsInappropriate);

    /**
     * The indexes are fixed: 0 is share, 1 is add to reading list and 2 is report. Each getter
     * passes its own index to its delegate, so reordering this array means changing the getters as
     * well.
     */
    static final KProperty[] properties;

    static {
        KProperty[] props = new KProperty[3];
        // Each reference records the property name and getter signature that the delegate receives
        // as its KProperty argument.
        PropertyReference1Impl shareRef = new PropertyReference1Impl(MoreActionsView.class, "shareView", "getShareView()Landroid/widget/TextView;", 0);
        Reflection.property1(shareRef);
        props[0] = shareRef;
        PropertyReference1Impl addToReadingListRef = new PropertyReference1Impl(MoreActionsView.class, "addToReadingListView", "getAddToReadingListView()Landroid/widget/TextView;", 0);
        Reflection.property1(addToReadingListRef);
        props[1] = addToReadingListRef;
        PropertyReference1Impl reportRef = new PropertyReference1Impl(MoreActionsView.class, "reportAsInappropriateView", "getReportAsInappropriateView()Landroid/widget/TextView;", 0);
        Reflection.property1(reportRef);
        props[2] = reportRef;
        properties = props;
    }

    private final BottomSheetBehavior<View> getBottomSheetBehavior() {
        // Finds the sheet container in the dialog by the Material design_bottom_sheet id.
        // BottomSheetBehavior.from throws if that view's layout params carry no
        // BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.getDialog().findViewById(R.id.design_bottom_sheet));
        Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from….id.design_bottom_sheet))");
        return behavior;
    }

    public final TextView getAddToReadingListView() {
        return (TextView) this.addToReadingListView.getValue(this, properties[1]);
    }

    public final TextView getReportAsInappropriateView() {
        return (TextView) this.reportAsInappropriateView.getValue(this, properties[2]);
    }

    public final TextView getShareView() {
        return (TextView) this.shareView.getValue(this, properties[0]);
    }

    public void hideAddToReadingListView() {
        ViewExtensionsKt.setVisible(this.getAddToReadingListView(), false);
    }

    private final void onAddToReadingListClick() {
        // The presenter call comes first and then the dismissal. The sheet closes once the call
        // returns normally, but if the call throws the sheet stays open.
        this.getPresenter().sendContentBroadcast();
        this.dismissSheet();
    }

    private final void onReportClick() {
        this.getPresenter().sendReportBroadcast();
        this.dismissSheet();
    }

    private final void onShareClick() {
        this.getPresenter().shareContent();
        this.dismissSheet();
    }

    public void showShareView() {
        ViewExtensionsKt.setVisible(this.getShareView(), true);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public void onViewReady() {
        // The behaviour is fetched when the dialog is shown, so the sheet container is looked up
        // at that point rather than during onViewReady.
        this.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface di) {
                BottomSheetBehavior bottomSheetBehavior = MoreActionsView.getBehavior(MoreActionsView.this);
                // 3 = expanded
                bottomSheetBehavior.setState(3);
            }
        });
        // Listeners are attached on each onViewReady call, and each one replaces any earlier
        // listener on the same row.
        this.bindClickListeners();
    }

    private final void bindClickListeners() {
        this.getAddToReadingListView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MoreActionsView.handleAddToReadingListClick(MoreActionsView.this);
            }
        });
        this.getReportAsInappropriateView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MoreActionsView.handleReportClick(MoreActionsView.this);
            }
        });
        this.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MoreActionsView.handleShareClick(MoreActionsView.this);
            }
        });
    }

    public void dismissSheet() {
        // All three click handlers call this after their presenter call.
        this.getDialog().dismiss();
    }

    /**
     * These static bridges let the anonymous listener classes reach the private click handlers and
     * getBottomSheetBehavior.
     */
    public static final void handleAddToReadingListClick(MoreActionsView view) {
        view.onAddToReadingListClick();
    }

    public static final BottomSheetBehavior getBehavior(MoreActionsView view) {
        return view.getBottomSheetBehavior();
    }

    public static final void handleReportClick(MoreActionsView view) {
        view.onReportClick();
    }

    public static final void handleShareClick(MoreActionsView view) {
        view.onShareClick();
    }
}
