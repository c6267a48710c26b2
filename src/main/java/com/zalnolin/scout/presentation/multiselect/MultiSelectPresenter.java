package com.zalnolin.scout.presentation.multiselect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.checkable.CheckableItem;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * This {@link com.zalnolin.scout.presentation.base.DisposingPresenter} implementation
 * provides an easy-to-use structure for multi selection feature.
 * The Developers only need to implement some Model and give it
 * to the presenter.
 *
 * @param <PresentedViewType> A type of {@link MultiSelectView} to be
 *                            conveyed by this
 *                            presenter for later reference.
 * @param <ListItemType>      A type which must implements
 *                            {@link CheckableItem} interface
 */
abstract public class MultiSelectPresenter<
        PresentedViewType extends MultiSelectView<?, ListItemType>,
        ListItemType extends CheckableItem
        >
        extends DisposingPresenter<PresentedViewType>
        implements MultiSelectActions<ListItemType> {


    private final MultiSelectModel<ListItemType> model;
    private final ErrorHandler errorHandler;
    private final ScoutNavigator navigation;

    public MultiSelectPresenter(
            MultiSelectModel<ListItemType> model,
            ScoutNavigator navigation,
            ErrorHandler errorHandler,
            PresentedViewType view) {
        super(view);
        this.model = model;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCreate(@NonNull Bundle intentBundle, @NonNull Bundle savedInstanceState, @Nullable Uri data) {
        // Each call starts a fresh load; the bundles and the Uri are not read, so the list comes
        // only from the model.
        subscribeContent();
    }

    /**
     * Asks the model for data and passes it to the view for a presentation
     */
    private void subscribeContent() {
        // The view switches to the loading child as soon as the stream is subscribed, before any
        // item or error arrives, so onRetry also shows loading first. Errors go to the error
        // handler together with this presenter's name.
        Disposable contentSubscriber = model.getContent()
                .doOnSubscribe(disposable -> getPresentedView().showLoading())
                .subscribe(multiSelectElements ->
                                presentItems(multiSelectElements),
                        throwable -> {
                            // the third argument is left to its default value
                            ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
                        });
        // Registered with this presenter so it is disposed with it. Each retry registers one more
        // subscription and keeps the earlier ones.
        DisposablesKt.register(contentSubscriber, this);
    }

    private void presentItems(List<? extends ListItemType> multiSelectElements) {
        getPresentedView().showItems(toListItems(multiSelectElements));
    }

    /**
     * Override this function if you wanna show another list than the one
     * which the Model delivers.
     * @param multiSelectElements the items that are given from a Rx stream,
     *                            see {@link MultiSelectModel}
     * @return the list that we want to show inside the {@link MultiSelectView}
     */
    @NonNull
    public List<ListItemType> toListItems(@NonNull List<? extends ListItemType> multiSelectElements) {
        // Unchecked cast with no copy, so the view receives the same list instance the model
        // emitted.
        return (List<ListItemType>) multiSelectElements;
    }

    /**
     * If you build your feature over an activity and you want to get the results, then
     * put these results into the returned Intent. It is passed to
     * {@link ScoutNavigator#finishWithResult(Intent)}.
     *
     * @return the intent which transfers the result to the calling activity
     */
    public Intent resultIntent() {
        return new Intent();
    }

    /**
     * If the view is showing the results and back button is pressed,
     * it send the result([resultIntent()]({@link #resultIntent()}) to the
     * calling activity. If not, it finishes the activity without sending any object.
     * You can override it to change its behaviour.
     *
     * @return always true.
     */
    @Override
    public boolean onBackPressed() {
        // Only the list child counts as results. While loading or showing an error, back cancels
        // and no result is sent.
        if (getPresentedView().isShowingResults()) {
            navigation.finishWithResult(resultIntent());
        } else {
            navigation.cancel();
        }
        // The back press is always consumed, whichever branch ran.
        return true;
    }

    @Override
    public void onBack() {
        // The toolbar home button and the hardware back button share this path.
        onBackPressed();
    }

    @Override
    public void onRetry() {
        // Re-runs the whole load, including switching the view back to loading.
        subscribeContent();
    }
}
