/*
 * Place-type list view. It reuses the generic single-select view with the given adapter and dialog
 * helper, and supplies the screen title from a string resource. The title is read through a
 * resource-string delegate keyed by a property reference that the static block builds once.
 */
package com.zalnolin.scout.presentation.create_place_type;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.list2.SingleSelectView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class CreatePlaceTypeView extends SingleSelectView<Integer, CreatePlaceTypePresenter, PlaceTypeItem> {
   /**
    * Delegate that resolves the header string resource whenever the title is read.
    */
   private final ResourceStringProperty titleTextDelegate = stringResource(org.scout.android.R.string.scout_place_type_list_header);
   static final KProperty[] PROPERTIES;

   static {
      // Array of property references. Index 0 describes titleText and is the key that
      // getScreenTitle passes to the delegate.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl titleTextProperty = new PropertyReference1Impl(CreatePlaceTypeView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
      Reflection.property1(titleTextProperty);
      properties[0] = titleTextProperty;
      PROPERTIES = properties;
   }

   public CreatePlaceTypeView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<Integer, PlaceTypeItem> selectEventTypeAdapter) {
      super(dialogCreator, selectEventTypeAdapter);
      Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
      Intrinsics.checkNotNullParameter(selectEventTypeAdapter, "selectEventTypeAdapter");
   }

   @Override
   public String getScreenTitle() {
      return (String)this.titleTextDelegate.getValue(this, PROPERTIES[0]);
   }
}
