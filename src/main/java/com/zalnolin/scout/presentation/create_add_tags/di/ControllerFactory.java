/*
 * Builds a CreateAddTagsPresenter from a navigator, a CreateAddTagsModel, a TagFormatter and a
 * CreateAddTagsView, each taken from a provider and passed to
 * CreateAddTagsModule.provideController. The model and view providers are backed by
 * PresenterFactory and AdapterFactory, so this factory sits at the end of the chain that
 * DaggerCreateAddTagsComponent wires up. Nothing is cached here; the single instance comes from
 * the DoubleCheck wrapper the component puts around it.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsModel;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsPresenter;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<CreateAddTagsPresenter> {
  private final CreateAddTagsModule module;

  private final Provider<ScoutNavigator> interactorProvider;

  private final Provider<CreateAddTagsModel> presenterProvider;

  private final Provider<TagFormatter> filterTagsProvider;

  private final Provider<CreateAddTagsView> adapterProvider;

  public ControllerFactory(
      CreateAddTagsModule module,
      Provider<ScoutNavigator> interactorProvider,
      Provider<CreateAddTagsModel> presenterProvider,
      Provider<TagFormatter> filterTagsProvider,
      Provider<CreateAddTagsView> adapterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.filterTagsProvider = filterTagsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static Factory<CreateAddTagsPresenter> create(
      CreateAddTagsModule module,
      Provider<ScoutNavigator> interactorProvider,
      Provider<CreateAddTagsModel> presenterProvider,
      Provider<TagFormatter> filterTagsProvider,
      Provider<CreateAddTagsView> adapterProvider) {
    return new ControllerFactory(
        module, interactorProvider, presenterProvider, filterTagsProvider, adapterProvider);
  }

  @Override
  public CreateAddTagsPresenter get() {
    // The component passes the same DoubleCheck-wrapped adapterProvider here and into the
    // activity's view field. As a result, the presenter and the activity hold the same
    // CreateAddTagsView instance.
    CreateAddTagsPresenter provided =
        module.provideController(
            interactorProvider.get(),
            presenterProvider.get(),
            filterTagsProvider.get(),
            adapterProvider.get());
    // A null presenter fails here at once with a NullPointerException instead of being set on the
    // activity.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
