/*
 * Creates the reading-list presenter and view; it keeps no state, so every call returns a new
 * object, and ReadingListComponent's caching providers decide how many are actually made.
 */
package com.zalnolin.scout.presentation.reading_list.injection;

import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;
import com.zalnolin.scout.presentation.reading_list.ReadingListPresenter;
import com.zalnolin.scout.presentation.reading_list.ReadingListView;

public class ReadingListModule {
  public ReadingListModule(ReadingListActivity activity){

  }

  public ReadingListPresenter providePresenter(ReadingListView view){
    return new ReadingListPresenter(view);
  }

  public ReadingListView provideView(){
    return new ReadingListView();
  }
}
