/*
 * Produces the LibraryNestedPresenter by combining a MoreActionsPressedReceiver, a
 * LibraryNestedModel, an ErrorHandler and a LibraryNestedView through the module's
 * createPresenter. The model, error handler and view are the output types of LibraryFactory,
 * PresenterFactory and LibraryPresenterFactory. PresenterFactory also takes a LibraryNestedView,
 * so whether the presenter and its error handler see one view depends on how the view provider is
 * scoped.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedModel;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedPresenter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NestedLibraryFactory implements Factory<LibraryNestedPresenter> {
  private final LibraryNestedModule module;

  private final Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider;

  private final Provider<LibraryNestedModel> libraryNestedModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LibraryNestedView> libraryNestedViewProvider;

  public NestedLibraryFactory(
      LibraryNestedModule module,
      Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider,
      Provider<LibraryNestedModel> libraryNestedModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LibraryNestedView> libraryNestedViewProvider) {
    this.module = module;
    this.moreActionsPressedReceiverProvider = moreActionsPressedReceiverProvider;
    this.libraryNestedModelProvider = libraryNestedModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.libraryNestedViewProvider = libraryNestedViewProvider;
  }

  /**
   * Convenience method that builds the same instance as the constructor, returned as the Factory
   * interface.
   */
  public static Factory<LibraryNestedPresenter> create(
      LibraryNestedModule module,
      Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider,
      Provider<LibraryNestedModel> libraryNestedModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LibraryNestedView> libraryNestedViewProvider) {
    return new NestedLibraryFactory(
        module, moreActionsPressedReceiverProvider, libraryNestedModelProvider, errorHandlerProvider, libraryNestedViewProvider);
  }

  @Override
  public LibraryNestedPresenter get() {
    // The providers are resolved in argument order inside get, so none of the four dependencies is
    // created until a presenter is requested. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createPresenter(
            moreActionsPressedReceiverProvider.get(),
            libraryNestedModelProvider.get(),
            errorHandlerProvider.get(),
            libraryNestedViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
