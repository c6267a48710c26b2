/*
 * Drives the last screen of content creation. On create it fetches the draft, shows its type,
 * title and publishing text, then uploads it, and switches the view to its publishing state once
 * the upload completes. Failures from the fetch or the upload go to the error handler, tagged with
 * this presenter's name. The view's retry buttons call reloadDraft, which reruns the whole chain.
 * The publishRequested flag, set only on success, decides whether back finishes with an OK result
 * or cancels.
 */
package com.zalnolin.scout.presentation.create_content_final_screen;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import org.scout.android.R;

public class CreateContentFinalPresenter extends DisposingPresenter<CreateContentFinalView> {

    private final ScoutNavigator navigation;
    private final CreateContentFinalModel model;
    private final ErrorHandler errorHandler;

    /**
     * False until an upload completes; nothing here resets it, so once publishing succeeds back
     * keeps finishing with OK.
     */
    private boolean publishRequested;

    public CreateContentFinalPresenter(ScoutNavigator navigation, CreateContentFinalModel model, ErrorHandler errorHandler, CreateContentFinalView view) {
        super(view);
        this.navigation = navigation;
        this.model = model;
        this.errorHandler = errorHandler;
    }

    /**
     * Binding runs before the upload, so the labels are shown even if publishing then fails. Each
     * call subscribes a fresh chain, and that chain re-reads the draft.
     */
    private final void loadDraft() {
        Disposable subscribe = model.getDraft()
                                    .doOnSuccess(new Consumer<Draft>() {
                                        @Override
                                        public final void accept(Draft draft) {
                                            bindDraft(draft);
                                        }
                                    })
                                    .flatMapCompletable(new Function<Draft, CompletableSource>() {
                                           @Override
                                           public final CompletableSource apply(Draft draft) {
                                               // Reached only if getDraft succeeded; a fetch error
                                               // skips both binding and upload and goes straight to
                                               // the error consumer.
                                               return model.uploadDraft();
                                           }
                                       }
                                    )
                                    .subscribe(new Action() {
                                           @Override
                                           public final void run() {
                                               // Runs only when the upload completes without error.
                                               requestPublish();
                                           }
                                       },
                                            new Consumer<Throwable>() {
                                                @Override
                                                public final void accept(Throwable error) {
                                                    ErrorHandler handler = errorHandler;
                                                    String tag = getName();
                                                    // mask 4: the third argument takes its default value
                                                    ErrorHandler.handleError$default(handler, tag, error, null, 4, null);
                                                }

                                            });
        DisposablesKt.register(subscribe, this);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // Loads on every onCreate; the intent bundle, saved state and uri are not read.
        loadDraft();
    }

    @Override
    public boolean onBackPressed() {
        // After a successful publish, back behaves like the close button and finishes with OK;
        // before that, or after a failure, it cancels the flow.
        if (this.publishRequested) {
            close();
        } else {
            this.navigation.cancel();
        }
        // Returns true on both paths, so back is handled here in every case.
        return true;
    }

    public void close() {
        this.navigation.finishOk();
    }

    public void reloadDraft() {
        // Reruns the full fetch, bind and upload chain, so a retry reads the draft again instead
        // of reusing the last one.
        loadDraft();
    }

    private final void bindDraft(Draft draft) {
        // Example: a draft of type EVENT yields the label_event string and the
        // label_event_background drawable, which become the label's text and background.
        Pair<Integer, Integer> labelFor = labelFor(draft.getType());
        int intValue = ((Number) labelFor.component1()).intValue();
        int intValue2 = ((Number) labelFor.component2()).intValue();
        getPresentedView().showContentType(intValue, intValue2);
        getPresentedView().showSuccessText(draft.getTitle());
        // The readable type is passed on as a string resource id; the view resolves it and formats
        // it into its publishing template.
        getPresentedView().showPublishingTitle(draft.getType().getReadableTypeSingular());
    }

    private final Pair<Integer, Integer> labelFor(ScoutFeedItemType scoutFeedItemType) {
        switch (scoutFeedItemType) {
            case NEWS:
                return new Pair<>(Integer.valueOf(R.string.label_news), Integer.valueOf(R.drawable.label_news_background));
            case PUBLICATION:
                return new Pair<>(Integer.valueOf(R.string.label_publication), Integer.valueOf(R.drawable.label_publication_background));
            case SCOUT_PLACE:
                return new Pair<>(Integer.valueOf(R.string.label_scout_place), Integer.valueOf(R.drawable.label_scout_place_background));
            case EVENT:
                return new Pair<>(Integer.valueOf(R.string.label_event), Integer.valueOf(R.drawable.label_event_background));
            case PROJECT:
                return new Pair<>(Integer.valueOf(R.string.label_project), Integer.valueOf(R.drawable.label_project_background));
            case SCOUT_NEWS:
                return new Pair<>(Integer.valueOf(R.string.label_scout_news), Integer.valueOf(R.drawable.label_scout_news_background));
            default:
                // Any other enum constant ends up here; since bindDraft runs inside doOnSuccess,
                // RxJava turns the exception into an error for the error consumer.
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void requestPublish() {
        // Set before the view changes, so back finishes with OK as soon as the publishing state is
        // shown.
        this.publishRequested = true;
        getPresentedView().showPublishing();
    }
}
