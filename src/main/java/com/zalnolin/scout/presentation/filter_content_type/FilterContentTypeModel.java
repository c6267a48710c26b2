/*
 * Links the content type presenter to two use cases. Reads set the screen on the read use case and
 * execute it. Saves set the screen and the chosen types on the write use case and then execute it.
 * Both methods return the use case's Single unchanged, so threading and subscription are left to
 * the caller.
 */
package com.zalnolin.scout.presentation.filter_content_type;

import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.SetFilterValues;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Reads and saves the content types chosen for one screen. Saving an empty list clears the
 * filter, so the screen shows all its types again.
 */
public class FilterContentTypeModel
{
  private final FeedItemTypes getContentTypesUseCase;
  private final SetFilterValues saveContentTypesUseCase;
  
  public FilterContentTypeModel(FeedItemTypes paramFeedItemTypes, SetFilterValues paramSetFilterValues)
  {
    Intrinsics.checkNotNullParameter(paramFeedItemTypes, "getFilterForContentTypesUseCase");
    Intrinsics.checkNotNullParameter(paramSetFilterValues, "saveFilterForContentTypesUseCase");
    this.getContentTypesUseCase = paramFeedItemTypes;
    this.saveContentTypesUseCase = paramSetFilterValues;
  }
  
  public Single<List<? extends ScoutFeedItemType>> getSelectedContentTypes(FilteredScreen paramFilteredScreen)
  {
    Intrinsics.checkNotNullParameter(paramFilteredScreen, "filteredScreen");
    // The screen is applied right before execute on each call, so one model can serve whichever
    // screen is passed in.
    return this.getContentTypesUseCase.withFilteredScreen(paramFilteredScreen).execute();
  }
  
  public Single<Unit> saveContentTypes(FilteredScreen paramFilteredScreen, List<? extends ScoutFeedItemType> paramList)
  {
    Intrinsics.checkNotNullParameter(paramFilteredScreen, "filteredScreen");
    Intrinsics.checkNotNullParameter(paramList, "contentTypes");
    // The screen and then the values are applied to the same use case just before execute; the
    // list is passed as given, so an empty list goes through unchanged.
    return this.saveContentTypesUseCase.withFilteredScreen(paramFilteredScreen).withFilterValues(paramList).execute();
  }
}
