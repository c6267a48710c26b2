/*
 * Drives the about-scouting screen. onCreate loads the top-level sections; the view shows loading
 * on subscribe and content on each emission. A non-empty result is pushed onto the model's stack
 * and shown, and an empty one shows the empty state. Section clicks from the view call
 * showSubSections to push a deeper level, and onBackPressed pops one level. Errors go to
 * ErrorHandler under this presenter's name. The subscription is registered with
 * DisposingPresenter, so onDestroy clears it.
 */
package com.zalnolin.scout.presentation.about_scouting;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class AboutScoutingPresenter extends DisposingPresenter<AboutScoutingView> {

    private final AboutScoutingModel model;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;

    public AboutScoutingPresenter(AboutScoutingModel aboutScoutingModel,
                                  AboutScoutingView view,
                                  ErrorHandler errorHandler,
                                  ScoutNavigator navigation) {
        super(view);

        Intrinsics.checkNotNullParameter(aboutScoutingModel, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.model = aboutScoutingModel;
        this.errorHandler = errorHandler;
        this.navigation = navigation;
    }

    @Override
    public void onCreate(
            Bundle intentBundle,
            Bundle savedInstanceState,
            Uri intentUri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // Both bundles are required to be non-null; intentUri is neither checked nor used.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        loadSections();
    }

    // goes back one level of sections; false when there is no level left to show
    @Override
    public boolean onBackPressed() {
        // Example: with stack [root, child], back pops child and shows root, returning true; with
        // [root], back pops root, gets null and returns false so the caller handles back itself.
        List<AboutScoutingPage> previousPage = this.model.goBack();
        if (previousPage != null) {
            ((AboutScoutingView) this.getPresentedView()).showSections(previousPage);
            return true;
        }

        return false;
    }

    public void loadSections() {
        Disposable disposable = this.model.getSections().doOnSubscribe(
                new Consumer<Disposable>() {

                    // Runs when the subscription starts, before the use case delivers anything.
                    @Override
                    public final void accept(Disposable subscription) {
                        ((AboutScoutingView) AboutScoutingPresenter.this.getPresentedView()).showLoading();
                    }
                }).doOnNext(new Consumer<List<AboutScoutingPage>>() {
            // Runs before the subscriber, so an empty result first switches to content and then
            // onSectionsLoaded switches to the empty state.
            @Override
            public final void accept(List<AboutScoutingPage> sections) {
                ((AboutScoutingView) AboutScoutingPresenter.this.getPresentedView()).showContent();
            }
        }).subscribe(new Consumer<List<AboutScoutingPage>>() {
            @Override
            public final void accept(List<AboutScoutingPage> sections) {
                AboutScoutingPresenter presenter = AboutScoutingPresenter.this;
                Intrinsics.checkNotNullExpressionValue(sections, "sections");
                presenter.onSectionsLoaded(sections);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                ErrorHandler errorhandler = AboutScoutingPresenter.this.errorHandler;
                String presentername = AboutScoutingPresenter.this.getName();
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // Mask 4 marks the third parameter of handleError as omitted, so its default value
                // is used.
                ErrorHandler.handleError$default(errorhandler, presentername, throwable, null, 4, null);

            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getAboutScouting()\u2026able) }\n                )");
        // Adds the subscription to the presenter's CompositeDisposable, which onDestroy clears.
        DisposablesKt.register(disposable, this);
    }

    public void openPage(String pageUrl, String sectionName) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        this.navigation.registerScreen(pageUrl, sectionName, false).navigate();
    }

    public void onSectionsLoaded(List<AboutScoutingPage> list) {
        Intrinsics.checkNotNullParameter(list, "sections");
        // Only a non-empty list is pushed; an empty result leaves the stack unchanged.
        if (!list.isEmpty()) {
            this.showSubSections(list);
        } else {
            ((AboutScoutingView) this.getPresentedView()).showEmpty();
        }
    }

    public void retry() {
        // Runs the whole load again; each successful non-empty load pushes one more entry onto the
        // model's stack.
        this.loadSections();
    }

    public void showSubSections(List<AboutScoutingPage> subSectionsList) {
        Intrinsics.checkNotNullParameter(subSectionsList, "subSectionsList");
        // Pushing before showing means a later goBack returns the level beneath this one.
        this.model.pushSection(subSectionsList);
        ((AboutScoutingView) this.getPresentedView()).showSections(subSectionsList);
    }
}
