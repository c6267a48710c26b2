/*
 * Drives the donation updates screen. onCreate reads the donation id and title from the intent
 * bundle, puts the title in the toolbar subtitle and starts a load. The load shows progress on
 * subscribe, then shows either the published updates or the empty state, or passes a failure to
 * ErrorHandler. onRetry repeats the load, and onUpdateClicked opens a detail screen.
 * createDismissListener gives the error dialog a callback that dismisses it and starts the place
 * screen.
 */
package com.zalnolin.scout.presentation.donation_updates;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public class DonationUpdatesPresenter extends DisposingPresenter<DonationUpdatesView> {

    private final DonationUpdatesModel model;
    private final UpdateParcelPacker updateDetailsPacker;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;
    /**
     * Holds "" until readIntentExtras runs. loadUpdates uses it as the project id, so loading must
     * come after onCreate.
     */
    private String donationId;
    private String donationTitle;

    /**
     * Static accessors that let the anonymous and local classes below reach private members
     * through an explicit presenter reference.
     */
    public static final ErrorHandler access$getErrorHandler$p(DonationUpdatesPresenter $this) {
        return $this.errorHandler;
    }

    public static final ScoutNavigator access$getNavigation$p(DonationUpdatesPresenter $this) {
        return $this.navigation;
    }

    public static final void access$onUpdatesLoaded(DonationUpdatesPresenter $this, List updates) {
        $this.showUpdates(updates);
    }

    public DonationUpdatesPresenter(DonationUpdatesModel model,
                                    UpdateParcelPacker updateDetailsParcelPacker,
                                    ScoutNavigator navigation,
                                    ErrorHandler errorHandler,
                                    DonationUpdatesView view) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(updateDetailsParcelPacker, "updateDetailsParcelPacker");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.updateDetailsPacker = updateDetailsParcelPacker;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.donationId = "";
        this.donationTitle = "";
    }

    private final void loadUpdates() {
        // Each call, including every retry, starts a new subscription using the current
        // donationId.
        Disposable disposable = model.getUpdates(donationId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        getPresentedView().showProgress();
                    }
                })
                .subscribe(new Consumer() {
                    public final void accept(List<Update> updates) {
                        DonationUpdatesPresenter donationUpdatesPresenter = DonationUpdatesPresenter.this;
                        Intrinsics.checkNotNullExpressionValue(updates, "updates");
                        access$onUpdatesLoaded(donationUpdatesPresenter, updates);
                    }

                    // The untyped accept overload receives the emitted value and casts it to List
                    // before delegating to the typed overload.
                    @Override
                    public void accept(Object updates) {
                        accept((List) updates);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        ErrorHandler handler = access$getErrorHandler$p(DonationUpdatesPresenter.this);
                        String screenName = getName();
                        Intrinsics.checkNotNullExpressionValue(it, "throwable");
                        // The error is tagged with the screen name from getName(). The bitmask 4
                        // marks the third argument as omitted, so handleError uses its own default
                        // value there instead of the null passed.
                        ErrorHandler.handleError$default(handler, screenName, it, null, 4, (Object) null);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getUpdates(donatio\u2026able) }\n                )");
        DisposablesKt.register(disposable, this);
    }

    /**
     * Both keys default to "" when absent, so a missing extra and an empty one are treated alike.
     * The id is checked before the title, so a bundle lacking both reports the id. Example:
     * {donationIdKey:"42"} with no title throws "You must provide a donation Title".
     */
    private final void readIntentExtras(Bundle intentBundle) {
        String string = intentBundle.getString("donationIdKey", "");
        Intrinsics.checkNotNullExpressionValue(string, "intentBundle.getString(DONATION_ID_KEY, \"\")");
        this.donationId = string;
        String string2 = intentBundle.getString("donationTitleKey", "");
        Intrinsics.checkNotNullExpressionValue(string2, "intentBundle.getString(DONATION_TITLE_KEY, \"\")");
        this.donationTitle = string2;
        if (Intrinsics.areEqual(this.donationId, "")) {
            throw new IllegalStateException("You must provide a donation Id");
        }
        if (Intrinsics.areEqual(this.donationTitle, "")) {
            throw new IllegalStateException("You must provide a donation Title");
        }
    }

    /**
     * Keeps only updates whose status equals "UPDATE_PUBLISHED", in their original order. Example:
     * statuses [UPDATE_PUBLISHED, other, UPDATE_PUBLISHED] give two rows. An empty list, or one
     * with nothing published, shows the empty state and leaves the adapter's items untouched.
     */
    private final void showUpdates(List<Update> updates) {
        List publishedUpdates = new ArrayList();
        for (Object element : updates) {
            Update update = (Update) element;
            if (Intrinsics.areEqual(update.getStatus(), "UPDATE_PUBLISHED")) {
                publishedUpdates.add(element);
            }
        }
        if (publishedUpdates.isEmpty()) {
            getPresentedView().showEmptyState();
            return;
        }
        getPresentedView().showContent();
        ((DonationUpdatesView) getPresentedView()).showUpdatesList(publishedUpdates);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // Must run first: it fills donationId and donationTitle, which the subtitle and the load
        // both rely on. It also throws before any loading starts when either value is missing.
        readIntentExtras(intentBundle);
        getPresentedView().setSubtitle(donationTitle);
        loadUpdates();
    }

    /**
     * Returns a callback taking the dialog and a button index. The index is ignored, so every
     * dismissal leads to the place screen with the flag noted below.
     */
    public Function2<DialogInterface, Integer, Unit> createDismissListener() {
        class DismissListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
            DismissListener() {
                super(2);
            }

            @Override
            public Unit invoke(DialogInterface dialog, Integer which) {
                onDismiss((DialogInterface) dialog, ((Number) which).intValue());
                return Unit.INSTANCE;
            }

            public final void onDismiss(DialogInterface dialog, int which) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
                access$getNavigation$p(DonationUpdatesPresenter.this).scoutPlaceScreen(67108864).start();
            }
        }
        return new DismissListener();
    }

    public void onUpdateClicked(Update update) {
        Intrinsics.checkNotNullParameter(update, "update");
        ScoutNavigator scoutNavigator = navigation;
        // The update is packed into a Bundle by UpdateParcelPacker and opened together with the
        // donation title read in onCreate.
        scoutNavigator.detailScreenWithTitle(updateDetailsPacker.toBundle(update), donationTitle).open();
    }

    /**
     * Reloads with the same donationId. The view's retry button calls this.
     */
    public void onRetry() {
        loadUpdates();
    }
}
