/*
 * Plain factory methods for the type-selection screen, called by the Dagger factories.
 * provideModel wraps a CanPublishNewsEvent in a CanUserCreateFeedItemChecker, provideAdapter
 * creates a new SelectTypeBottomSheetView, and providePresenter joins the two. Each call returns a
 * new object; caching is left to ScreenComponent.
 */
package com.zalnolin.scout.presentation.detail.di;

import app.usecase.newspublication.CanPublishNewsEvent;
import com.zalnolin.scout.presentation.selecttype.CanUserCreateFeedItemChecker;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheet;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheetView;
import com.zalnolin.scout.presentation.selecttype.SelectTypePresenter;

/**
 * Provides all information needed by a particular screen.
 */
public class ScreenModule {
    public ScreenModule(SelectTypeBottomSheet view) {
    }

    public CanUserCreateFeedItemChecker provideModel(CanPublishNewsEvent canNewsPublicationEvent) {
        return new CanUserCreateFeedItemChecker(canNewsPublicationEvent);
    }

    SelectTypePresenter providePresenter(CanUserCreateFeedItemChecker model,
                                         SelectTypeBottomSheetView view) {
        return new SelectTypePresenter(model, view);
    }

    SelectTypeBottomSheetView provideAdapter() {
        return new SelectTypeBottomSheetView();
    }
}
