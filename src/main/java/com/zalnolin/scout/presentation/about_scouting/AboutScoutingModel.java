/*
 * Keeps the stack of section levels the user has opened and fetches the top-level sections through
 * the use case. pushSection adds a level on top; goBack removes it and returns the level below.
 * For example, after pushing root and then child, goBack returns root and a second goBack returns
 * null.
 */
package com.zalnolin.scout.presentation.about_scouting;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;

import app.usecase.aboutscouting.GetAboutScoutingPages;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Stack;

public class AboutScoutingModel {


    private final GetAboutScoutingPages useCase;
    private Stack<List<AboutScoutingPage>> pageStack;


    public AboutScoutingModel(GetAboutScoutingPages getAboutScoutingUseCase) {
        Intrinsics.checkNotNullParameter(getAboutScoutingUseCase, "getAboutScoutingUseCase");
        useCase = getAboutScoutingUseCase;
        this.pageStack = new Stack<>();
    }

    public Observable<List<AboutScoutingPage>> getSections() {
        // Converts the use case result into an Observable for the presenter's chain.
        return useCase.execute().toObservable();
    }

    // pops the current level and returns the one now on top, or null when none is left
    public List<AboutScoutingPage> goBack() {
        if (!pageStack.isEmpty()) {
            // The guard avoids EmptyStackException when back is pressed with nothing on the stack.
            pageStack.pop();
        }
        // Stack extends Vector, so its last element is the most recently pushed one, the current
        // top.
        return CollectionsKt.lastOrNull(pageStack);
    }

    // добавить лист в конец стака
    public List<AboutScoutingPage> pushSection(List<AboutScoutingPage> subSectionsList) {
        Intrinsics.checkNotNullParameter(subSectionsList, "subSectionsList");
        // push returns the same list it was given.
        return pageStack.push(subSectionsList);
    }
}
