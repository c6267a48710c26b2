/*
 * Shared base for the filter choice presenters. Subclasses call readFilteredScreen with the intent
 * bundle before anything reads the screen through requireFilteredScreen, which throws while the
 * field is still unset. The navigator and error handler are protected for subclass use.
 * handleError returns an Rx error consumer that reports to the error handler under the presenter's
 * name.
 */
package com.zalnolin.scout.presentation.filter;

import android.os.Bundle;

import app.presentation.base.BoundView;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the country, organizer and topic filter screens: reads the filtered screen from the
 * intent, and hands load and save errors to the error handler under the presenter's name.
 */
public abstract class FilterChoicePresenter<V extends BoundView<?, ?>> extends DisposingPresenter<V> {
    /**
     * Unset until readFilteredScreen runs; it is then held so every later subclass call sees the
     * same screen.
     */
    private FilteredScreen filteredScreen;
    protected final ScoutNavigator navigation;
    protected final ErrorHandler errorHandler;

    protected FilterChoicePresenter(ScoutNavigator navigation, ErrorHandler errorHandler, V view) {
        super(view);
        // These checks fail at construction rather than later inside a subscription.
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigation = navigation;
        this.errorHandler = errorHandler;
    }

    /**
     * A missing extra passes -1 to fromId, which throws.
     */
    protected final void readFilteredScreen(Bundle intentBundle) {
        this.filteredScreen = FilteredScreen.Companion.fromId(intentBundle.getInt("filtered_screen_id", -1));
    }

    protected final FilteredScreen requireFilteredScreen() {
        FilteredScreen screen = this.filteredScreen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            // throwUninitializedPropertyAccessException always throws; the throw null only lets
            // the compiler see that this branch ends.
            throw null;
        }
        return screen;
    }

    protected final Consumer<Throwable> handleError() {
        return new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Under Kotlin's $default convention, mask 4 marks the third parameter as omitted,
                // so the handler's own default replaces the null passed for it.
                ErrorHandler.handleError$default(FilterChoicePresenter.this.errorHandler, FilterChoicePresenter.this.getName(), error, null, 4, null);
            }
        };
    }
}
