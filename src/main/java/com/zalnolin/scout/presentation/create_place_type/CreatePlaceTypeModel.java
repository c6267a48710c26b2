/*
 * Supplies the place-type list for a single-select screen and stores the chosen type in the
 * current draft. getItems pairs a fixed list of every known place type with the draft loaded by
 * the get use case, and the combine function marks the item that matches the draft's type.
 * setScoutPlaceType writes a new type through the update use case. The presenter calls it when the
 * user picks an item.
 */
package com.zalnolin.scout.presentation.create_place_type;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.presentation.list2.ItemsSource;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CreatePlaceTypeModel implements ItemsSource<PlaceTypeItem> {
   /**
    * Loads the draft whose stored place type decides which item starts out selected.
    */
   private final GetDraftUseCase getAvailableDraftUseCase;
   private final UpdateDraftUseCase updateDraftUseCase;

   public CreatePlaceTypeModel(GetDraftUseCase getAvailableDraftUseCase, UpdateDraftUseCase updateDraftUseCase) {
      Intrinsics.checkNotNullParameter(getAvailableDraftUseCase, "getAvailableDraftUseCase");
      Intrinsics.checkNotNullParameter(updateDraftUseCase, "updateDraftUseCase");
      this.getAvailableDraftUseCase = getAvailableDraftUseCase;
      this.updateDraftUseCase = updateDraftUseCase;
   }

   private final BiFunction<List<PlaceTypeItem>, Draft, List<PlaceTypeItem>> combineWithDraft() {
      return CreatePlaceTypeModel.CombineWithDraftFunction.INSTANCE;
   }

   // Every place type except UNKNOWN, none of them selected.
   private final List<PlaceTypeItem> getAllKnownScoutPlaceTypeItems() {
      ScoutPlaceType[] types = ScoutPlaceType.values();
      List<ScoutPlaceType> knownTypes = new ArrayList<>();

      for (ScoutPlaceType type : types) {
         if (type != ScoutPlaceType.UNKNOWN) {
            knownTypes.add(type);
         }
      }

      // Capacity comes from the size of the filtered list, so the list does not grow while it is
      // filled.
      List<PlaceTypeItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(knownTypes, 10));

      for (ScoutPlaceType type : knownTypes) {
         items.add(new PlaceTypeItem(type, false, 2, null));
      }

      return items;
   }

   private final Single<Draft> getAvailableDraft() {
      return this.getAvailableDraftUseCase.execute();
   }

   @Override
   public Single<List<PlaceTypeItem>> getItems() {
      // The fixed list is built eagerly, at the moment getItems is called. The zipped Single emits
      // only after the draft Single succeeds, and a draft error fails the whole result. Example:
      // if the draft holds type T, the item for T comes back selected and all others unselected.
      // If the draft holds UNKNOWN, no item is selected, because UNKNOWN is left out of the list.
      Single<List<PlaceTypeItem>> items = Single.just(this.getAllKnownScoutPlaceTypeItems()).zipWith(this.getAvailableDraft(), this.combineWithDraft());
      Intrinsics.checkNotNullExpressionValue(items, "Single.just(getAllKnownS\u2026ft(), combineWithDraft())");
      return items;
   }

   public Completable setScoutPlaceType(ScoutPlaceType scoutPlaceType) {
      Intrinsics.checkNotNullParameter(scoutPlaceType, "scoutPlaceType");
      // Returns a Completable that does nothing until it is subscribed; the caller decides when
      // the draft is written.
      return this.updateDraftUseCase.withPlaceType(scoutPlaceType).execute();
   }

   // Marks the item whose type matches the draft's place type as selected.
   static final class CombineWithDraftFunction<T1, T2, R> implements BiFunction {
      public static final CreatePlaceTypeModel.CombineWithDraftFunction INSTANCE = new CreatePlaceTypeModel.CombineWithDraftFunction();

      public final List<PlaceTypeItem> combine(List<PlaceTypeItem> scoutPlaceListItems, Draft draft) {
         Intrinsics.checkNotNullParameter(scoutPlaceListItems, "scoutPlaceListItems");
         Intrinsics.checkNotNullParameter(draft, "draft");
         Collection<PlaceTypeItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scoutPlaceListItems, 10));

         for (PlaceTypeItem item : scoutPlaceListItems) {
            // Builds new items rather than changing the input items, and compares enum values by
            // identity. For the list from getAllKnownScoutPlaceTypeItems, which holds each type
            // once, at most one item ends up selected.
            items.add(new PlaceTypeItem(item.getType(), draft.getScoutPlaceType() == item.getType()));
         }

         return CollectionsKt.toList(items);
      }

      @Override
      public Object apply(Object items, Object draft) {
         // Untyped bridge that RxJava calls; it casts its arguments and passes them to combine.
         return this.combine((List)items, (Draft)draft);
      }
   }
}
