/*
 * Presenter that reads the event id and current RSVP status from the sheet's arguments and shows
 * the status. It turns each choice into a RsvpChoiceModel Completable, subscribes to it, and sends
 * any error to ErrorHandler.
 */
package com.zalnolin.scout.presentation.rsvp;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public class RsvpActionsPresenter extends DisposingPresenter<RsvpActionsBottomSheetView> {

    public RsvpActionsPresenter(
            RsvpChoiceModel choiceModel,
            ErrorHandler errorHandler,
            RsvpActionsBottomSheetView view) {
        super(view);
        this.choiceModel = choiceModel;
        this.errorHandler = errorHandler;
    }

    private final RsvpChoiceModel choiceModel;
    private final ErrorHandler errorHandler;

    /**
     * Stays -1 until onCreate reads the arguments, so a choice made before then would be sent for
     * event -1.
     */
    private long eventId = -1;

    @Override
    public void onCreate(Bundle intentBundle,
                         Bundle savedInstanceState, Uri data) {
        // The keys match those written by RsvpActionsBottomSheet.newInstance. A missing eventId
        // reads as 0, and a missing status reads as Integer.MIN_VALUE, which selects no option.
        eventId = intentBundle.getLong("eventId");
        int rsvpStatus = intentBundle.getInt("rsvpStatus", Integer.MIN_VALUE);
        getPresentedView().setRsvpStatus(rsvpStatus);
    }


    public void chooseGoing() {
        subscribeRsvp(choiceModel.chooseGoing(eventId));
    }

    public void chooseCantGo() {
        subscribeRsvp(choiceModel.chooseCantGo(eventId));
    }

    public void chooseInterested() {
        subscribeRsvp(choiceModel.chooseInterested(eventId));
    }

    private void subscribeRsvp(Completable rsvpCompletable) {
        // Subscribes at once, and completion needs no action. The subscription is then passed to
        // DisposablesKt.register together with this presenter.
        Disposable disposable = rsvpCompletable
                .subscribe(() -> {
                            // nothing to do on completion
                        },
                        it -> {
                            ErrorHandler.handleError$default(errorHandler, getName(), it, null, 4, null);
                        }
                );
        DisposablesKt.register(disposable, this);
    }
}
