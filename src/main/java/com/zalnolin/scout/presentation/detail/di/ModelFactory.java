/*
 * Dagger factory for the create-permission checker: each get() pulls a CanPublishNewsEvent from
 * sessionProvider, hands it to ScreenModule.provideModel and throws a NullPointerException if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.detail.di;

import app.usecase.newspublication.CanPublishNewsEvent;
import com.zalnolin.scout.presentation.selecttype.CanUserCreateFeedItemChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory<CanUserCreateFeedItemChecker> {
  private final ScreenModule module;

  private final Provider<CanPublishNewsEvent> sessionProvider;

  public ModelFactory(ScreenModule module, Provider<CanPublishNewsEvent> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<CanUserCreateFeedItemChecker> create(
      ScreenModule module, Provider<CanPublishNewsEvent> sessionProvider) {
    return new ModelFactory(module, sessionProvider);
  }

  @Override
  public CanUserCreateFeedItemChecker get() {
    // The session is fetched inside get() rather than in the constructor, so the application
    // component is consulted only when a checker is actually requested.
    return Preconditions.checkNotNull(module.provideModel(sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
