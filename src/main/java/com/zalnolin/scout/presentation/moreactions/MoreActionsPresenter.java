/*
 * Presenter for the actions sheet. onCreate decides which entries the view shows, using two
 * argument flags and the user's sign-in status. Each on... action method turns a tapped entry into
 * a broadcast for DetailsActionsReceiver. The view calls these action methods and then dismisses
 * the sheet itself.
 */
package com.zalnolin.scout.presentation.moreactions;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MoreActionsPresenter extends DisposingPresenter<MoreActionsView>
{
    private final MoreActionsModel model;
    
    public MoreActionsPresenter(final MoreActionsView view, final MoreActionsModel model) {
        super(view);
        this.model = model;
    }
    
    @Override
    public void onCreate(final Bundle intentBundle, final Bundle savedInstanceState, final Uri uri) {
        // intentBundle must not be null; when the flag is absent or false, the calendar entry
        // stays as laid out.
        if (intentBundle.getBoolean("hideEventViewsKey", false)) {
            this.getPresentedView().hideAddToCalendar();
        }
        // Always called, so a missing flag still gives a definite state: false shows See
        // translation and hides See original.
        this.getPresentedView().setTranslationState(intentBundle.getBoolean("alreadyTranslatedKey", false));
        // The reading-list and report entries are hidden only when the status reports signed out.
        // Any error goes to IgnoreErrorConsumer, which leaves both entries visible.
        final Disposable disposable = this.model.getUserStatus().subscribe(new Consumer<UserStatus>() {
            @Override
            public final void accept(final UserStatus userStatus) {
                if (!userStatus.getSignedIn()) {
                    MoreActionsPresenter.this.getPresentedView().hideAddToReadingListAndReportAbuse();
                }
            }
        }, IgnoreErrorConsumer.INSTANCE);
        DisposablesKt.register(disposable, this);
    }
    
    public void onSeeOriginal() {
        this.getContext().sendBroadcast(DetailsActionsReceiver.intents.seeOriginalIntent());
    }
    
    public void onSeeTranslation() {
        this.getContext().sendBroadcast(DetailsActionsReceiver.intents.seeTranslationIntent());
    }
    
    public void onAddToReadingList() {
        this.getContext().sendBroadcast(DetailsActionsReceiver.intents.addToReadingListIntent());
    }
    
    public void onAddToCalendar() {
        this.getContext().sendBroadcast(DetailsActionsReceiver.intents.addToCalendarIntent());
    }
    
    public void onReportAbuse() {
        this.getContext().sendBroadcast(DetailsActionsReceiver.intents.reportInappropriateContentIntent());
    }
}
