/*
 * Dagger factory that asks the screen module for a DialogAndSnackbarHelper on each get and fails
 * on a null result. The component wraps this factory in DoubleCheck, so the module is asked only
 * once per component.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class DialogCreatorFactory implements dagger.internal.Factory<DialogAndSnackbarHelper> {
    private final SelectOriginalArticleModule module;

    public DialogCreatorFactory(SelectOriginalArticleModule selectOriginalArticleModule) {
        this.module = selectOriginalArticleModule;
    }

    public static dagger.internal.Factory<DialogAndSnackbarHelper> create(SelectOriginalArticleModule selectOriginalArticleModule) {
        return new DialogCreatorFactory(selectOriginalArticleModule);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper dialogCreator = this.module.provideDialogCreator();
        dagger.internal.Preconditions.checkNotNull(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
        return dialogCreator;
    }
}
