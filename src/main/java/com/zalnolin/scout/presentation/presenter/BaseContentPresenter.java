/*
 * Presenter base that handles the "more action" menu for content. It listens through
 * MoreActionReceiver only while resumed, adds items to the reading list through the model, and
 * opens the report dialog on the view. Success shows a confirmation dialog, and failure goes to
 * ErrorHandler tagged with getName(). Subclasses supply a BaseContentView.
 */
package com.zalnolin.scout.presentation.presenter;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import com.zalnolin.scout.presentation.error.ErrorWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseContentPresenter<PresentedViewType extends BaseContentView<?>> extends DisposingPresenter<PresentedViewType> implements MoreActionReceiver.MoreActionListener {

    private final AddToReadingListModel model;
    private final ErrorHandler errorHandler;
    private final MoreActionReceiver moreActionSelectedBroadcastReceiver;

    public BaseContentPresenter(AddToReadingListModel model, ErrorHandler errorHandler, MoreActionReceiver moreActionSelectedBroadcastReceiver, PresentedViewType view) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(moreActionSelectedBroadcastReceiver, "moreActionSelectedBroadcastReceiver");
        Intrinsics.checkNotNullParameter(view, "view");


        this.model = model;
        this.errorHandler = errorHandler;
        this.moreActionSelectedBroadcastReceiver = moreActionSelectedBroadcastReceiver;
    }

    /**
     * Each selection starts its own subscription, so repeated taps each run the add and may each
     * show a dialog.
     */
    @Override
    public void onAddToReadingListSelected(long propertyId) {
        // One handler shows the confirmation dialog. The other passes the failure to the error
        // handler under this presenter's name.
        io.reactivex.disposables.Disposable disposable = model.addToReadingList(propertyId)
                .subscribe(
                        () -> BaseContentPresenter.this.getPresentedView().showReadingListAddedDialog(),
                        error -> {
                            // handleError$default is Kotlin's default-argument bridge: mask 4 sets
                            // bit 2, so the third argument, passed as null, takes its declared
                            // default.
                            ErrorHandler.handleError$default(
                                    errorHandler,
                                    BaseContentPresenter.this.getName(),
                                    error,
                                    null, 4, null
                            );
                        }
                );
        DisposablesKt.register(disposable, BaseContentPresenter.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume, so more-action callbacks reach this presenter only
        // between resume and pause.
        moreActionSelectedBroadcastReceiver.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This presenter is the listener for both add-to-reading-list and report callbacks.
        moreActionSelectedBroadcastReceiver.register(getContext(), this);
    }

    @Override
    public void onReportInappropriateContent(long contentId, ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        getPresentedView().showReportDialog(contentId, contentType);
    }
}
