/*
 * Provider methods for the share graph, all built around the MoreActionsBottomSheet passed in at
 * construction. The activity and context are read from the fragment when each provider runs, not
 * when the module is created, so the fragment must be attached by then.
 */
package com.zalnolin.scout.presentation.share.di;

import android.content.Context;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet;
import com.zalnolin.scout.presentation.report.MoreActionsView;
import com.zalnolin.scout.presentation.report.ReportContentPresenter;

import org.scout.android.R;

public class ShareModule {

    private MoreActionsBottomSheet fragment;

    public ShareModule(MoreActionsBottomSheet fragment) {
        this.fragment = fragment;
    }

    ShareHelper provideShareAction(ShareMessageFormatter shareHelper) {
        // R.string.share_via is passed to ShareHelper as a resource id, not as resolved text.
        return new ShareHelper(fragment.getActivity(), shareHelper, R.string.share_via);
    }

    Context provideContext() {
        return fragment.getContext();
    }

    public ShareMessageFormatter provideShareHelper(Context context) {
        return new ShareMessageFormatter(context);
    }

    public ReportContentPresenter provideSharePresenter(MoreActionsView model, ShareHelper action) {
        return new ReportContentPresenter(model, action);
    }

    MoreActionsView provideShareModel() {
        // Returns a new MoreActionsView on every call. Sharing between the presenter and the
        // fragment comes from the component's caching.
        return new MoreActionsView();
    }


}
