/*
 * Feed presenter for the library screen that also listens for more-actions presses through a
 * broadcast receiver. The receiver is registered with this presenter on resume and removed on
 * pause. Each press is forwarded to the view, which opens a share sheet.
 */
package com.zalnolin.scout.presentation.library_nested;

import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.FeedPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter corresponding to {@link LibraryNestedFragment}.
 */
public class LibraryNestedPresenter extends FeedPresenter<LibraryNestedView>
        implements MoreActionsPressedReceiver.MoreActionsPressedListener {

    private final MoreActionsPressedReceiver moreBroadcastReceiverButton;

    public LibraryNestedPresenter(MoreActionsPressedReceiver moreBroadcastReceiverButton, LibraryNestedModel model,
                                  ErrorHandler errorHandler, LibraryNestedView view) {
        super(model, errorHandler, view);
        Intrinsics.checkNotNullParameter(moreBroadcastReceiverButton, "moreBroadcastReceiverButton");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");

        this.moreBroadcastReceiverButton = moreBroadcastReceiverButton;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with register in onResume, so presses are not delivered to this
        // presenter while it is paused.
        this.moreBroadcastReceiverButton.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume, with this presenter as the listener.
        this.moreBroadcastReceiverButton.register(getContext(), this);
    }

    @Override
    public void onMoreActionsPressed(long id, String shareUrl) {
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");

        // Passes the id and share URL unchanged to the view.
        getPresentedView().shareContent(id, shareUrl);
    }
}
