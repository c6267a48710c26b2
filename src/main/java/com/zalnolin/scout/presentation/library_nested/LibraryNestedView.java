/*
 * Feed page for the library screen that adds one action to the base feed page: opening a
 * more-actions bottom sheet for a content item. The adapter, scroll listener and dialog helper go
 * to the base page, and the fragment manager is kept only to show that sheet.
 */
package com.zalnolin.scout.presentation.library_nested;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.BaseFeedPage;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public class LibraryNestedView extends BaseFeedPage<LibraryNestedPresenter> {
    private final FragmentManager fragmentManager;

    public LibraryNestedView(FragmentManager fragmentManager, FeedAdapter scoutFeedAdapter,
                             EndlessScrollListener scrollListener, DialogAndSnackbarHelper dialogCreator) {
        super(scoutFeedAdapter, scrollListener, dialogCreator);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(scoutFeedAdapter, "scoutFeedAdapter");
        Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");

        this.fragmentManager = fragmentManager;
    }

    public void shareContent(long id, String shareUrl) {
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");

        // The sheet is created for the given id with content type CONTENT, the false flag and the
        // share URL, then shown on the stored fragment manager.
        MoreActionsBottomSheet.companion.newInstance(id, ContentType.CONTENT, false, shareUrl).
                showBottomSheet(fragmentManager);
    }
}
