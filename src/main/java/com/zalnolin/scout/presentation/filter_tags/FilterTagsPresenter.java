/*
 * Drives the filter-tags screen. onCreate reads the screen id from the launch intent and loads
 * that screen's current tag into the text field; onAccept saves the field's formatted text and
 * closes the screen once the save succeeds. The filteredScreen field is set in onCreate and read
 * by onAccept, so onAccept must not run before onCreate. Both subscriptions are handed to
 * DisposablesKt.register with this presenter, and the home button navigates up without saving.
 */
package com.zalnolin.scout.presentation.filter_tags;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class FilterTagsPresenter extends DisposingPresenter<FilterTagsView> {
    /**
     * Null until onCreate resolves it from the intent; onAccept throws if it is still null.
     */
    private FilteredScreen filteredScreen;
    private final ScoutNavigator navigation;
    private final FilterTagsModel model;
    private final TagFormatter tagFormatter;

    public FilterTagsPresenter(ScoutNavigator navigation, TagFormatter tagFormatter, FilterTagsModel model, FilterTagsView view) {
        super(view);
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(tagFormatter, "tagFormatter");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigation = navigation;
        this.tagFormatter = tagFormatter;
        this.model = model;
    }

    /**
     * Static accessor the anonymous consumers below use to reach the private navigator.
     */
    public static final ScoutNavigator navigationOf(FilterTagsPresenter presenter) {
        return presenter.navigation;
    }

    /**
     * Returns the view's text as formatted by the tag formatter.
     */
    private final String readEnteredTag() {
        TagFormatter tagFormatter = this.tagFormatter;
        String enteredTag = getView().getEnteredTag();
        return tagFormatter.format(enteredTag);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // A missing extra reads as -1; whenever fromId yields null for the id, the check below
        // throws and no load is started.
        FilteredScreen filteredScreen = FilteredScreen.Companion.fromId(intentBundle.getInt("filtered_screen_id", -1));
        this.filteredScreen = filteredScreen;
        FilterTagsModel model = this.model;
        if (filteredScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        // On a load error the screen closes, so an unloaded field cannot overwrite the stored tag.
        Disposable disposable = model.getFilterTag(filteredScreen).subscribe(new Consumer<String>() {
            @Override
            public final void accept(String filterTag) {
                // Called with the loaded tag, which replaces whatever the field currently shows.
                FilterTagsView view = FilterTagsPresenter.this.getView();
                Intrinsics.checkNotNullExpressionValue(filterTag, "filterTag");
                view.setTagText(filterTag);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                FilterTagsPresenter.navigationOf(FilterTagsPresenter.this).close();
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getFilterTag(filte\u2026OP */ }\n                )");
        DisposablesKt.register(disposable, this);
    }

    public void onAccept() {
        FilterTagsModel model = this.model;
        FilteredScreen filteredScreen = this.filteredScreen;
        if (filteredScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        // The text is read and formatted at the moment of the click; on success the screen closes,
        // while a save error is swallowed and the screen stays open with the typed text.
        Disposable disposable = model.saveFilterTag(filteredScreen, readEnteredTag()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                FilterTagsPresenter.navigationOf(FilterTagsPresenter.this).close();
            }
        }, SaveErrorIgnorer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.saveFilterTag(filt\u2026OP */ }\n                )");
        DisposablesKt.register(disposable, this);
    }

    public void onHomePressed() {
        // Leaves through the navigator without calling the model, so nothing typed is saved.
        this.navigation.navigateUp();
    }
}
