/*
 * Binds the generic multi-select view to this screen's presenter and audience item types, passing
 * the checkable list and divider decoration to MultiSelectView unchanged; the null checks run only
 * after the super constructor has already received both arguments.
 */
package com.zalnolin.scout.presentation.create_select_audience;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.AudienceCheckableItem;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.multiselect.MultiSelectView;

import kotlin.jvm.internal.Intrinsics;

public class CreateSelectAudienceView extends MultiSelectView<CreateSelectAudiencePresenter, AudienceCheckableItem> {
   public CreateSelectAudienceView(CheckableList<AudienceCheckableItem> multiSelectAdapter, RecyclerView.ItemDecoration itemDecoration) {
      super(multiSelectAdapter, itemDecoration);
      Intrinsics.checkNotNullParameter(multiSelectAdapter, "multiSelectAdapter");
      Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
   }
}
