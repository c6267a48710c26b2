/*
 * Supplies a ReadingListPresenter on each get() by taking a view from the given provider and
 * passing it to ReadingListModule.providePresenter. ReadingListComponent wraps this factory in a
 * caching provider, so its first successful result is the one reused.
 */
package com.zalnolin.scout.presentation.reading_list.injection;

import com.zalnolin.scout.presentation.reading_list.ReadingListPresenter;
import com.zalnolin.scout.presentation.reading_list.ReadingListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ReadingListPresenter> {
  private final ReadingListModule module;

  private final Provider<ReadingListView> viewProvider;

  public PresenterFactory(ReadingListModule module, Provider<ReadingListView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReadingListPresenter get() {
    // The view is fetched first, so a failing view provider stops presenter creation; a null
    // presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadingListPresenter> create(
      ReadingListModule module, Provider<ReadingListView> viewProvider) {
    return new PresenterFactory(module, viewProvider);
  }
}
