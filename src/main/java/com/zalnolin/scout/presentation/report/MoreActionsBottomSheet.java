/*
 * Bottom sheet that pairs MoreActionsView with ReportContentPresenter and is created through
 * Companion.newInstance. newInstance packs the item id, content type, hide flag and share URL into
 * the fragment arguments. initialize() runs the ShareInjector, and getMvpView and getPresenter
 * return public fields that MoreActionsBottomSheetInjector's setters assign. Reading either field
 * while it is still null throws. showBottomSheet then displays the sheet through the supplied
 * FragmentManager.
 */
package com.zalnolin.scout.presentation.report;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.presentation.base.MvpBottomSheet;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.presentation.share.di.ShareInjector;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreActionsBottomSheet extends MvpBottomSheet<ReportContentPresenter, MoreActionsView> {

    /**
     * Built with this sheet as its argument at construction, before initialize() uses it.
     */
    private final ShareInjector injector = new ShareInjector(this);

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Public so the static setters in MoreActionsBottomSheetInjector can assign them; both are
     * null until then.
     */
    public MoreActionsView view;
    public ReportContentPresenter presenter;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public MoreActionsView getMvpView() {
        MoreActionsView view = this.view;
        if (view != null) {
            return view;
        } else {
            // Throws UninitializedPropertyAccessException naming the property when the view was
            // never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("moreActionsBottomSheetView");
            throw (RuntimeException) null;
        }
    }

    @Override
    public ReportContentPresenter getPresenter() {
        ReportContentPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            // The same guard, applied to the presenter field.
            Intrinsics.throwUninitializedPropertyAccessException("moreActionsBottomSheetPresenter");
            throw (RuntimeException) null;
        }
    }

    public final void showBottomSheet(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // The sheet's own tag is reused as the transaction tag, and for a fragment not yet added
        // that tag is null.
        super.show(fragmentManager, this.getTag());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Default-argument bridge: bit 8 of the mask means shareUrl was omitted.
        public static MoreActionsBottomSheet newInstanceWithDefaults(Companion companion, long itemId, ContentType type, boolean hideAddToReadingList, String shareUrl, int mask, Object unused) {
            // For example, mask 8 yields an empty URL whatever shareUrl held, while mask 0
            // forwards the given URL. Other mask bits and the last argument are ignored.
            if ((mask & 8) != 0) {
                shareUrl = "";
            }
            return companion.newInstance(itemId, type, hideAddToReadingList, shareUrl);
        }

        public final MoreActionsBottomSheet newInstance(long itemId, ContentType type, boolean hideAddToReadingList, String shareUrl) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            MoreActionsBottomSheet sheet = new MoreActionsBottomSheet();
            Bundle bundle = new Bundle();
            // Whatever reads these arguments back must use the same keys. ContentType must be
            // Serializable to be stored through putSerializable.
            bundle.putLong("itemID", itemId);
            bundle.putSerializable("itemType", type);
            bundle.putBoolean("hideAddToReadingList", hideAddToReadingList);
            bundle.putString("shareUrl", shareUrl);
            Unit unit = Unit.INSTANCE;
            sheet.setArguments(bundle);
            return sheet;
        }
    }
}
