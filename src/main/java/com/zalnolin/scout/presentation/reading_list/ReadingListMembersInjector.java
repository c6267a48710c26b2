/*
 * Assigns the reading list view and presenter into the activity's public fields, one static setter
 * per field, with no checks on the values given.
 */
package com.zalnolin.scout.presentation.reading_list;

public final class ReadingListMembersInjector {

  public static void injectView(ReadingListActivity activity, ReadingListView readingListView) {
    activity.readingListView = readingListView;
  }

  public static void injectPresenter(ReadingListActivity activity, ReadingListPresenter readingListPresenter) {
    activity.readingListPresenter = readingListPresenter;
  }
}
