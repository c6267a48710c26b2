/*
 * Adapts DetailsViewModule's DetailFactory binding to Dagger's Factory interface, holding the
 * module and the providers of the two DateFormatter bindings it needs.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactory;

/**
 * Each get() takes both formatters anew and passes them, in this order, to
 * DetailsViewModule.provideDetailFactory.
 */
public final class DetailsViewModelProvider implements dagger.internal.Factory<DetailFactory> {
  private final DetailsViewModule component;

  private final javax.inject.Provider<DateFormatter> dateFormatterProvider;

  /**
   * Supplies the formatter passed as the second argument, the one provideDetailFactory takes as
   * its event-date parameter.
   */
  private final javax.inject.Provider<DateFormatter> eventDateFormatterProvider;

  public DetailsViewModelProvider(DetailsViewModule component,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DateFormatter> eventDateFormatterProvider) {
    this.component = component;
    this.dateFormatterProvider = dateFormatterProvider;
    this.eventDateFormatterProvider = eventDateFormatterProvider;
  }

  @Override
  public DetailFactory get() {
    // Both providers yield DateFormatter, so the compiler would not catch a swap; the plain-date
    // provider must stay first and the event one second to match provideDetailFactory's
    // parameters.
    return dagger.internal.Preconditions.checkNotNull(component.provideDetailFactory(dateFormatterProvider.get(), eventDateFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the instance typed as the Factory interface.
   */
  public static dagger.internal.Factory<DetailFactory> create(DetailsViewModule component,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DateFormatter> eventDateFormatterProvider) {
    return new DetailsViewModelProvider(component, dateFormatterProvider, eventDateFormatterProvider);
  }
}
