/*
 * Screen that lets the user pick their own language. Its view and presenter come from the injector
 * when initialize runs, and getView and getPresenter hand them back. The companion builds the
 * Intent that starts this screen. That Intent carries the toolbar title and the list of languages
 * already chosen.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_language.select_user_language.injection.SelectUserLanguageInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Activity for selecting the user's language from a list.
 */
public class SelectUserLanguageActivity extends BaseActivity<SelectUserLanguagePresenter, UserLanguageListView> {

    /**
     * Created with this activity as its argument when the activity object is built, but the fields
     * are filled only when initialize calls inject.
     */
    private final SelectUserLanguageInjector injector = new SelectUserLanguageInjector(this);

    /**
     * Null until injection has run, so getView returns null if called before initialize.
     */
    public UserLanguageListView view;

    public SelectUserLanguagePresenter presenter;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @NotNull
    @Override
    public UserLanguageListView getView() {
        return view;
    }

    @NotNull
    @Override
    public SelectUserLanguagePresenter getPresenter() {
        return presenter;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored; the static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String newToolbarTitle,
                @NotNull ArrayList<Language> selectedLanguagesList) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(newToolbarTitle, "newToolbarTitle");
            Intrinsics.checkNotNullParameter(selectedLanguagesList, "selectedLanguagesList");
            Intent intent = new Intent(context, SelectUserLanguageActivity.class);
            // The presenter reads this key back in applyToolbarTitle to set the toolbar title.
            intent.putExtra("changeToolbarTitleKey", newToolbarTitle);
            // ArrayList is Serializable, so this call picks the Serializable overload of putExtra.
            intent.putExtra("selectedLanguagesListKey", selectedLanguagesList);
            Intent extra = intent;
            Intrinsics.checkNotNullExpressionValue(extra, "Intent(context, SelectUs\u2026Y, selectedLanguagesList)");
            return extra;
        }
    }
}
