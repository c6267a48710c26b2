/*
 * Plain factory methods that build the pieces of local storage: a JSON converter, a ScoutDatabase
 * record store made from feed persisters, and a CachedScoutService that wraps a ScoutApi around
 * that store.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.scout.feed.database.FeedPersister;
import app.scout.feed.database.ScoutDatabase;
import app.feed.mappers.CachedScoutService;
import app.feed.mappers.ScoutApi;
import app.data.api.RecordStore;
import com.zalnolin.scout.repository.database.model.feed.JsonConverter;

public class ProviderModule {

  /**
   * One converter instance is shared by all eight persisters and the database. The ids are 1 to 6,
   * 8 and 9, and there is no persister for 7.
   */
  RecordStore provideRecordStore(Context context, JsonConverter jsonConverter) {
    // one persister per feed id
    return new ScoutDatabase(
        context,
        new FeedPersister(1L, jsonConverter),
        new FeedPersister(2L, jsonConverter),
        new FeedPersister(3L, jsonConverter),
        new FeedPersister(4L, jsonConverter),
        new FeedPersister(5L, jsonConverter),
        new FeedPersister(6L, jsonConverter),
        new FeedPersister(8L, jsonConverter),
        new FeedPersister(9L, jsonConverter),
        jsonConverter
    );
  }

  JsonConverter provideJsonConverter() {
    return new JsonConverter();
  }

  /**
   * The store is passed before the service, which is the reverse of this method's parameter order.
   */
  CachedScoutService provideCachedScoutService(ScoutApi feedService, RecordStore recordStore) {
    return new CachedScoutService(
        recordStore,
        feedService
    );
  }
}
