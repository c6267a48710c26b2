package com.zalnolin.scout.presentation.language.list;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.base.DisposingPresenter;

/**
 * Base for presenters of a language selection screen. Subclasses decide what selecting, confirming
 * and loading more actually do.
 */
public abstract class LanguageListPresenter<PresentedViewType extends app.presentation.base.BoundView<?, ?>> extends DisposingPresenter<PresentedViewType> {

    public LanguageListPresenter(final PresentedViewType presentedView) {
        super(presentedView);
    }

    public abstract void onRetry();

    public abstract void loadMoreLanguages();

    public abstract void selectLanguage(Language language);

}
