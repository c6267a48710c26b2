package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

/**
 * Delegates to provideDialogCreator; each get yields a new helper bound to the module's activity.
 */
public final class DialogCreatorFactory implements d.a.b_2<DialogAndSnackbarHelper> {
    private final SelectOriginalArticleModule module;

    public DialogCreatorFactory(SelectOriginalArticleModule selectOriginalArticleModule) {
        this.module = selectOriginalArticleModule;
    }

    public static d.a.b_2<DialogAndSnackbarHelper> create(SelectOriginalArticleModule selectOriginalArticleModule) {
        return new DialogCreatorFactory(selectOriginalArticleModule);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper dialogCreator = this.module.provideDialogCreator();
        d.a.c_2.b(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
        return dialogCreator;
    }
}
