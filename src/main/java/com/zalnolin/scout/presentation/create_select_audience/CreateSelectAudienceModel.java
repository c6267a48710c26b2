package com.zalnolin.scout.presentation.create_select_audience;

import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.presentation.common.checkable.AudienceCheckableItem;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import e.b.b_2;
import e.b.m;
import e.b.s.c_2;
import e.b.s.e_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the available audiences and the draft's audiences. It writes single audience changes back
 * to the draft.
 */
public class CreateSelectAudienceModel extends MultiSelectModel<AudienceCheckableItem> {
   private final GetDraftUseCase getAvailableDraftUseCase;
   private final GetAudiencesUseCase getAudienceUseCase;
   private final UpdateDraftUseCase updateDraftUseCase;

   public CreateSelectAudienceModel(UpdateDraftUseCase updateDraftUseCase, GetDraftUseCase getAvailableDraftUseCase, GetAudiencesUseCase getAudienceUseCase) {
      super();
      k_2.e(updateDraftUseCase, "updateDraftUseCase");
      k_2.e(getAvailableDraftUseCase, "getAvailableDraftUseCase");
      k_2.e(getAudienceUseCase, "getAudienceUseCase");
      this.updateDraftUseCase = updateDraftUseCase;
      this.getAvailableDraftUseCase = getAvailableDraftUseCase;
      this.getAudienceUseCase = getAudienceUseCase;
   }

   private final m<List<Audience>> getDraftAudiences() {
      // Only the draft's audience list is kept from each draft. Its other fields are dropped.
      m draftAudiences = this.getAvailableDraftUseCase.execute().z(CreateSelectAudienceModel.DraftToAudienceMapper.INSTANCE);
      k_2.d(draftAudiences, "getAvailableDraftUseCase…orm().map { it.audience }");
      return draftAudiences;
   }

   private final c_2<List<Audience>, List<Audience>, List<AudienceCheckableItem>> audienceSelectionCombiner() {
      return CreateSelectAudienceModel.AudienceSelectionCombiner.INSTANCE;
   }

   @Override
   public m<List<AudienceCheckableItem>> getContent() {
      // The combiner builds items from its first list and marks them from its second. The
      // available audiences must therefore be the first input and the draft's audiences the
      // second.
      m content = this.getAudienceUseCase.execute().M(this.getDraftAudiences(), this.audienceSelectionCombiner());
      k_2.d(content, "getAudienceUseCase.perfo…alTopicsWithLocalDraft())");
      return content;
   }

   /**
    * Changes the draft for one audience at a time, with the wanted selected state. The caller
    * subscribes to the result.
    */
   public b_2 updateAudience(Audience audience, boolean selected) {
      k_2.e(audience, "audience");
      return this.updateDraftUseCase.withAudience(audience, selected).execute();
   }

   // Marks every available audience as checked when the draft already contains it.
   static final class AudienceSelectionCombiner implements c_2<List<Audience>, List<Audience>, List<AudienceCheckableItem>> {
      public static final CreateSelectAudienceModel.AudienceSelectionCombiner INSTANCE = new CreateSelectAudienceModel.AudienceSelectionCombiner();

      @Override
      public final List<AudienceCheckableItem> a(List<Audience> audience, List<Audience> selectedAudience) {
         k_2.e(audience, "audience");
         k_2.e(selectedAudience, "selectedAudience");
         // Item count and order follow the available list, duplicates included. An empty available
         // list gives no items, even when the draft has audiences.
         ArrayList<AudienceCheckableItem> items = new ArrayList<>(h_2.k(audience, 10));

         for (Audience it : audience) {
            // Checking relies on Audience equality through contains. A draft audience only shows
            // as checked if it compares equal to the available one.
            items.add(new AudienceCheckableItem(it, selectedAudience.contains(it)));
         }

         return items;
      }
   }

   /**
    * Reduces a draft to its audience list for the combiner's second input.
    */
   static final class DraftToAudienceMapper implements e_2<Draft, List<? extends Audience>> {
      public static final CreateSelectAudienceModel.DraftToAudienceMapper INSTANCE = new CreateSelectAudienceModel.DraftToAudienceMapper();

      @Override
      public final List<Audience> a(Draft it) {
         k_2.e(it, "it");
         return it.getAudience();
      }
   }
}
