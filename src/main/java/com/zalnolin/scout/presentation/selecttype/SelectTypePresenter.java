/*
 * Presenter for the type-selection sheet that, on creation, asks CanUserCreateFeedItemChecker
 * whether the user may create feed items and reveals the extra type buttons only on a true answer.
 * A false answer or an error leaves the sheet as laid out, since errors go to SilentErrorConsumer.
 */
package com.zalnolin.scout.presentation.selecttype;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public class SelectTypePresenter extends DisposingPresenter<SelectTypeBottomSheetView> {
    private final CanUserCreateFeedItemChecker model;

    public SelectTypePresenter(CanUserCreateFeedItemChecker model,
                               SelectTypeBottomSheetView view) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLinkUri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // savedInstanceState is checked too, so a caller that passes null on a first creation gets
        // an exception here.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        Disposable disposable = this.model.canUserCreate().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean canUserCreate) {
                // A null emission fails this check before the if below would unbox it.
                Intrinsics.checkNotNullExpressionValue(canUserCreate, "canUserCreate");
                if (canUserCreate) {
                    SelectTypePresenter.this.getPresentedView().showTypeButtons();
                }
            }
        }, (Consumer) SilentErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.canUserCreateNewsE\u2026OP */ }\n                )");
        DisposablesKt.register(disposable, this);
    }

    /**
     * Sends the chosen type as a broadcast built by DraftUpdatedReceiver.intents, then
     * closes the sheet. The sheet itself keeps no record of the choice.
     */
    public void selectFeedItemType(ScoutFeedItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.getContext().sendBroadcast(DraftUpdatedReceiver.intents.createIntent(type));
        // Dismissal follows the broadcast, so the sheet closes even though nothing here waits for
        // the broadcast to be handled.
        this.getPresentedView().dismissBottomSheet();
    }
}
