/*
 * Creates each object of the category selection screen with a plain constructor call. The stored
 * activity serves both as the Context and as the target of the ActivityNavigator. Methods get
 * their inputs as parameters and cache nothing; the factories in this package call them, and the
 * component's DoubleCheck wrappers keep each result. provideRouter and provideViewModel both take
 * the view built by providePresenter, so within one component the error handler and the presenter
 * work against one view.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_facility_category_selection.CategorySelectionModel;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionActivity;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionAdapter;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionPresenter;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilityCategoriesUseCase;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

public class CategorySelectionModule {

  /**
   * Set once in the constructor and read by provideContext and provideNavigator, so one module
   * instance is tied to one activity.
   */
  private CreateFacilityCategorySelectionActivity activity;

  public CategorySelectionModule(CreateFacilityCategorySelectionActivity activity) {
    this.activity = activity;
  }

  Context provideContext() {
    return activity;
  }

  public CreateFacilityCategorySelectionAdapter provideState() {
    return new CreateFacilityCategorySelectionAdapter();
  }

  public CategorySelectionModel provideUseCase(GetDraftUseCase repository, GetFacilityCategoriesUseCase dataSource) {
    return new CategorySelectionModel(repository, dataSource);
  }

  public CreateFacilityCategorySelectionPresenter provideViewModel(ScoutNavigator navigator,
                                                                   CategorySelectionModel useCase, CreateFacilityCategorySelectionView presenter, ErrorHandler router){
    // The constructor call takes router before presenter, a different order from this method's
    // parameter list.
    return new CreateFacilityCategorySelectionPresenter(navigator, useCase, router, presenter);
  }

  public CreateFacilityCategorySelectionView providePresenter(CreateFacilityCategorySelectionAdapter state,
                                                             DialogAndSnackbarHelper resourceManager) {
    return new CreateFacilityCategorySelectionView(state, resourceManager);
  }

  public DialogAndSnackbarHelper provideResourceManager(Context context) {
    return new DialogAndSnackbarHelper(context);
  }

  /**
   * The view given here is the same CreateFacilityCategorySelectionView built by providePresenter.
   * Within one component the handler and the presenter therefore share it.
   */
  ErrorHandler provideRouter(CreateFacilityCategorySelectionView presenter, AlbumRepository analytics,
                             ScoutNavigator navigator, DeleteAccountUseCase preferences) {
    return new ErrorHandler(presenter, analytics, navigator, preferences);
  }

  public ScoutNavigator provideNavigator() {
    return new ActivityNavigator(activity);
  }

}
