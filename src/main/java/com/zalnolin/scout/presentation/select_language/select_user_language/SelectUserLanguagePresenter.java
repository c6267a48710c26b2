/*
 * Drives the user-language screen: on create it sets the toolbar title from the intent, loads all
 * languages with a loading indicator, and marks the user's current language. Typing or submitting
 * a query filters again through the model, and only the newest search stays subscribed. Choosing a
 * language stores it and then calls finishOk on the navigator. Every failure goes to the error
 * handler, tagged with getName(), and each subscription is passed to register with this presenter.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.extensions.CharSequenceExtensionsKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.language.list.LanguageListPresenter;
import com.zalnolin.scout.presentation.language.list.LanguageSelectionView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter class responsible for selection of user's
 * language.
 */
public class SelectUserLanguagePresenter extends LanguageListPresenter<UserLanguageListView> {

    /**
     * Filled by showLanguages from each successful load; searches query the model instead of
     * reading this list.
     */
    private final List<Language> languages;
    private final SelectUserLanguageModel model;
    private final ErrorHandler errorHandler;
    private final ScoutNavigator navigation;

    /**
     * The latest search subscription, null before the first search; it is kept so the next query
     * can dispose of it.
     */
    private Disposable searchDisposable;

    public SelectUserLanguagePresenter(@NotNull SelectUserLanguageModel model,
            @NotNull UserLanguageListView view, @NotNull ErrorHandler errorHandler,
            @NotNull ScoutNavigator navigation) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.model = model;
        this.errorHandler = errorHandler;
        this.navigation = navigation;
        languages = new ArrayList<>();
    }

    private final void applyToolbarTitle(Bundle bundle) {
        String string = bundle.getString("changeToolbarTitleKey");
        // When hasText rejects the value, setTitle is not called and the current title stays.
        if (CharSequenceExtensionsKt.hasText(string)) {
            LanguageSelectionView presentedView = getPresentedView();
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "this!!");
            presentedView.setTitle(string);
        }
    }

    private final void loadLanguages() {
        Disposable disposable = model.getLanguages()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(@NotNull Disposable disposable) {
                        getPresentedView().showLoading();
                    }
                })
                .subscribe(new Consumer<List<Language>>() {
                    @Override
                    public final void accept(@NotNull List<Language> list) {
                        SelectUserLanguagePresenter selectUserLanguagePresenter = SelectUserLanguagePresenter.this;
                        Intrinsics.checkNotNullExpressionValue(list, "languages");
                        selectUserLanguagePresenter.showLanguages(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(@NotNull Throwable throwable) {
                        ErrorHandler handler = errorHandler;
                        String tag = getName();
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        // The trailing null and 4 leave handleError's third argument at its
                        // default; every error path in this class uses the same call shape.
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getLanguages()\n   \u2026able) }\n                )");
        DisposablesKt.register(disposable, this);
    }

    private final void showLanguages(List<Language> list) {
        languages.addAll(list);
        getPresentedView().setLanguages(list);
    }

    private final void searchLanguages(String str) {
        // Disposing of the previous search first means a slower, earlier query cannot overwrite
        // newer results. For example, typing "e" then "en" cancels the "e" filter, so only the
        // "en" list reaches setLanguages.
        Disposable previous = searchDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // Searches do not call showLoading and do not touch the languages list.
        Disposable disposable = model.filterLanguages(str)
                .subscribe(new Consumer<List<Language>>() {
                    @Override
                    public final void accept(@NotNull List<Language> list) {
                        LanguageSelectionView presentedView = getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(list, "languages");
                        presentedView.setLanguages(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(@NotNull Throwable throwable) {
                        ErrorHandler handler = errorHandler;
                        String tag = getName();
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });
        searchDisposable = disposable;
        if (disposable != null) {
            DisposablesKt.register(disposable, this);
        }
    }

    /**
     * Runs alongside loadLanguages; nothing in this class waits for the list to arrive before
     * toggleLanguage is called.
     */
    private final void loadUserLanguage() {
        Disposable disposable = model.getUserLanguage()
                .subscribe(new Consumer<Language>() {
                    @Override
                    public final void accept(@NotNull Language language) {
                        LanguageSelectionView presentedView = getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(language, "language");
                        presentedView.toggleLanguage(language);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(@NotNull Throwable throwable) {
                        ErrorHandler handler = errorHandler;
                        String tag = getName();
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getUserLanguage()\n\u2026able) }\n                )");
        DisposablesKt.register(disposable, this);
    }

    /**
     * The body is empty, so a load-more call does nothing on this screen.
     */
    @Override
    public void loadMoreLanguages() {
    }

    @Override
    public void onCreate(@NotNull Bundle intentBundle, @NotNull Bundle savedInstanceState,
            @Nullable Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // The title is set synchronously before either request starts, and the list request
        // subscribes before the user-language request.
        applyToolbarTitle(intentBundle);
        loadLanguages();
        loadUserLanguage();
    }

    @Override
    public boolean onBackPressed() {
        // The base handling runs first, then the navigator goes back; returning true reports the
        // press as handled whatever super returned.
        super.onBackPressed();
        navigation.navigateBack();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view's search listener after the base teardown has run.
        getPresentedView().clearSearchListener();
    }

    @Override
    public void selectLanguage(@NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The screen finishes through finishOk only on a successful save; on failure it stays open
        // and the error handler is called.
        Disposable disposable = model.selectUserLanguage(language)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(@NotNull Unit unit) {
                        navigation.finishOk();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(@NotNull Throwable throwable) {
                        ErrorHandler handler = errorHandler;
                        String tag = getName();
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.selectUserLanguage\u2026able) }\n                )");
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onRetry() {
        // Retries only the language list; the user-language request is not repeated, and a
        // successful retry appends to languages again.
        loadLanguages();
    }

    public boolean onSearchSubmitted(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Hides the keyboard before searching; both this method and onQueryTextChange return true
        // to mark the event handled.
        getPresentedView().hideKeyboard();
        searchLanguages(query);
        return true;
    }

    public boolean onQueryTextChange(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each text change starts a new search and cancels the one before, so fast typing leaves
        // only the last query's result.
        searchLanguages(query);
        return true;
    }
}
