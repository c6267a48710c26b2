/*
 * Creates the presenter and view for a ReadingListActivity and writes them into it. initialize
 * wires two caching providers from the module, with the presenter's provider reading from the
 * view's; inject then fetches both, so the presenter and the activity field share one view
 * instance per component.
 */
package com.zalnolin.scout.presentation.reading_list.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;
import com.zalnolin.scout.presentation.reading_list.ReadingListMembersInjector;
import com.zalnolin.scout.presentation.reading_list.ReadingListPresenter;
import com.zalnolin.scout.presentation.reading_list.ReadingListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the reading-list presenter and view for one activity and hands both over through
 * ReadingListMembersInjector.
 */
public final class ReadingListComponent implements ReadingListInjector.Injector {
  private Provider<ReadingListPresenter> presenterProvider;

  private Provider<ReadingListView> viewProvider;

  private ReadingListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first view it gets, so every later get() on this component returns
    // that same instance.
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));

    // Must follow the line above: PresenterFactory stores viewProvider when it is created, and a
    // still-null field here would make its get() fail.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, viewProvider));
  }

  @Override
  public void inject(ReadingListActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched first; its factory pulls the view through the cached provider, so the
   * following injectView receives that same view.
   */
  private ReadingListActivity injectActivity(ReadingListActivity instance) {
    ReadingListMembersInjector.injectPresenter(instance, presenterProvider.get());
    ReadingListMembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReadingListModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing one raises IllegalStateException naming its
     * class, and each setter already rejects null.
     */
    public ReadingListInjector.Injector build() {
      if (module == null) {
        throw new IllegalStateException(ReadingListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ReadingListComponent(this);
    }

    public Builder module(ReadingListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
