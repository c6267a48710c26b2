/*
 * Builds the screen's error handler on demand. Each get() pulls the view, album repository,
 * navigator and account-deletion use case from their providers, in that order, and passes them to
 * provideNewsDelegate. The factory holds providers rather than values, so dependencies are
 * resolved fresh on each request and may differ between calls.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class NewsDelegateFactory implements Factory<ErrorHandler> {
  private final DetailsScoutNewsModule module;

  /**
   * Asked again on every get(), so a second error handler shares a view with the first only if
   * this provider returns the same instance.
   */
  private final Provider<DetailsScoutNewsView> views;

  private final Provider<AlbumRepository> articleSource;

  private final Provider<ScoutNavigator> dataSource;

  private final Provider<DeleteAccountUseCase> navigator;

  public NewsDelegateFactory(DetailsScoutNewsModule module, Provider<DetailsScoutNewsView> views, Provider<AlbumRepository> articleSource, Provider<ScoutNavigator> dataSource, Provider<DeleteAccountUseCase> navigator) {
    this.module = module;
    this.views = views;
    this.articleSource = articleSource;
    this.dataSource = dataSource;
    this.navigator = navigator;
  }

  @Override
  public ErrorHandler get() {
    // A provider that throws aborts the whole construction before the module is called.
    return Preconditions.checkNotNull(module.provideNewsDelegate(views.get(), articleSource.get(), dataSource.get(), navigator.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(DetailsScoutNewsModule module, Provider<DetailsScoutNewsView> views, Provider<AlbumRepository> articleSource, Provider<ScoutNavigator> dataSource, Provider<DeleteAccountUseCase> navigator) {
    return new NewsDelegateFactory(module, views, articleSource, dataSource, navigator);
  }
}
