/*
 * Supplies a TutorialPageView by calling TutorialModule.provideView on every get.
 * DaggerTutorialComponent memoizes it, so the presenter and the fragment share one view. A null
 * view throws NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.tutorial2.TutorialPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPageViewFactory implements Factory<TutorialPageView> {
    private final TutorialModule module;

    public TutorialPageViewFactory(TutorialModule module) {
        this.module = module;
    }

    @Override
    public TutorialPageView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TutorialPageView> create(TutorialModule module) {
        return new TutorialPageViewFactory(module);
    }
}
