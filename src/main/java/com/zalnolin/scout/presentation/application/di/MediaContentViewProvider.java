/*
 * Wraps DetailsViewModule's AttachmentAdapter binding as a Dagger Factory, holding the module and
 * the provider of the navigator the adapter needs.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Each get() pulls a ScoutNavigator from argProvider and passes it to DetailsViewModule.provideAttachmentAdapter.
 */
public final class MediaContentViewProvider implements dagger.internal.Factory<AttachmentAdapter> {
  private final DetailsViewModule component;

  /**
   * Asked for a navigator once per get(), so each adapter gets whatever the provider supplies at
   * that moment.
   */
  private final javax.inject.Provider<ScoutNavigator> argProvider;

  public MediaContentViewProvider(DetailsViewModule component, javax.inject.Provider<ScoutNavigator> argProvider) {
    this.component = component;
    this.argProvider = argProvider;
  }

  @Override
  public AttachmentAdapter get() {
    // Throws NullPointerException with this message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(component.provideAttachmentAdapter(argProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, typed as the Factory interface.
   */
  public static dagger.internal.Factory<AttachmentAdapter> create(DetailsViewModule component,
      javax.inject.Provider<ScoutNavigator> argProvider) {
    return new MediaContentViewProvider(component, argProvider);
  }
}
