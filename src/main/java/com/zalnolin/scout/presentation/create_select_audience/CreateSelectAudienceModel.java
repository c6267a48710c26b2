/*
 * Supplies the audience list for a multi-select screen and writes selection changes back to the
 * draft. getContent fetches every available audience and the draft's current audiences, then pairs
 * them so each available audience becomes a checkable item marked by whether the draft holds it.
 * updateAudience returns the use case's Completable for one audience and flag, and the caller
 * subscribes. The two nested classes are stateless singletons used as the map and zip functions.
 */
package com.zalnolin.scout.presentation.create_select_audience;

import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.presentation.common.checkable.AudienceCheckableItem;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class CreateSelectAudienceModel extends MultiSelectModel<AudienceCheckableItem> {
   private final GetDraftUseCase getAvailableDraftUseCase;
   private final GetAudiencesUseCase getAudienceUseCase;
   private final UpdateDraftUseCase updateDraftUseCase;

   public CreateSelectAudienceModel(UpdateDraftUseCase updateDraftUseCase, GetDraftUseCase getAvailableDraftUseCase, GetAudiencesUseCase getAudienceUseCase) {
      super();
      Intrinsics.checkNotNullParameter(updateDraftUseCase, "updateDraftUseCase");
      Intrinsics.checkNotNullParameter(getAvailableDraftUseCase, "getAvailableDraftUseCase");
      Intrinsics.checkNotNullParameter(getAudienceUseCase, "getAudienceUseCase");
      this.updateDraftUseCase = updateDraftUseCase;
      this.getAvailableDraftUseCase = getAvailableDraftUseCase;
      this.getAudienceUseCase = getAudienceUseCase;
   }

   private final Single<List<Audience>> getDraftAudiences() {
      // Reduces the draft to its audience list; RxJava's map fails the Single with a
      // NullPointerException if that list is null.
      Single draftAudiences = this.getAvailableDraftUseCase.execute().map(CreateSelectAudienceModel.DraftToAudienceMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(draftAudiences, "getAvailableDraftUseCase…orm().map { it.audience }");
      return draftAudiences;
   }

   private final BiFunction<List<Audience>, List<Audience>, List<AudienceCheckableItem>> audienceSelectionCombiner() {
      return CreateSelectAudienceModel.AudienceSelectionCombiner.INSTANCE;
   }

   @Override
   public Single<List<AudienceCheckableItem>> getContent() {
      // zipWith waits for both Singles and emits once; if either fails, the whole result fails and
      // no items are built.
      Single content = this.getAudienceUseCase.execute().zipWith(this.getDraftAudiences(), this.audienceSelectionCombiner());
      Intrinsics.checkNotNullExpressionValue(content, "getAudienceUseCase.perfo…alTopicsWithLocalDraft())");
      return content;
   }

   /**
    * Configures the draft update with this audience and flag; nothing here checks whether the
    * draft already holds the audience.
    */
   public Completable updateAudience(Audience audience, boolean selected) {
      Intrinsics.checkNotNullParameter(audience, "audience");
      return this.updateDraftUseCase.withAudience(audience, selected).execute();
   }

   // Marks every available audience as checked when the draft already contains it.
   static final class AudienceSelectionCombiner implements BiFunction<List<Audience>, List<Audience>, List<AudienceCheckableItem>> {
      public static final CreateSelectAudienceModel.AudienceSelectionCombiner INSTANCE = new CreateSelectAudienceModel.AudienceSelectionCombiner();

      @Override
      public final List<AudienceCheckableItem> apply(List<Audience> audience, List<Audience> selectedAudience) {
         Intrinsics.checkNotNullParameter(audience, "audience");
         Intrinsics.checkNotNullParameter(selectedAudience, "selectedAudience");
         // Initial capacity equals the available list's size, since a List is always a Collection.
         ArrayList<AudienceCheckableItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audience, 10));

         for (Audience it : audience) {
            // Order and duplicates follow the available list, and draft audiences missing from it
            // are dropped; contains relies on Audience equality. Example: available [A, B, C] with
            // draft [B, D] gives A unchecked, B checked, C unchecked. An empty available list
            // gives an empty result.
            items.add(new AudienceCheckableItem(it, selectedAudience.contains(it)));
         }

         return items;
      }
   }

   /**
    * Stateless map function shared through INSTANCE, so getDraftAudiences allocates no new mapper
    * per call.
    */
   static final class DraftToAudienceMapper implements Function<Draft, List<? extends Audience>> {
      public static final CreateSelectAudienceModel.DraftToAudienceMapper INSTANCE = new CreateSelectAudienceModel.DraftToAudienceMapper();

      @Override
      public final List<Audience> apply(Draft it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return it.getAudience();
      }
   }
}
