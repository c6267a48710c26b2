package com.zalnolin.scout.presentation.create_place_type;

import app.core.mvp.delegate.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.list2.SingleSelectView;

import g.b0.f_2;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

/**
 * List screen for place types, titled from a string resource.
 */
public class CreatePlaceTypeView extends SingleSelectView<Integer, CreatePlaceTypePresenter, PlaceTypeItem> {
   private final ResourceStringProperty titleTextDelegate = stringResource(org.scout.android.R.string.scout_place_type_list_header);
   static final f_2[] PROPERTIES;

   static {
      // One descriptor per delegated property. Index 0 is titleText and must stay in line with the
      // PROPERTIES[0] read in getScreenTitle.
      f_2[] properties = new f_2[1];
      o titleTextProperty = new o(CreatePlaceTypeView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
      q.d(titleTextProperty);
      properties[0] = titleTextProperty;
      PROPERTIES = properties;
   }

   public CreatePlaceTypeView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<Integer, PlaceTypeItem> selectEventTypeAdapter) {
      super(dialogCreator, selectEventTypeAdapter);
      k_2.e(dialogCreator, "dialogCreator");
      k_2.e(selectEventTypeAdapter, "selectEventTypeAdapter");
   }

   @Override
   public String getScreenTitle() {
      // The title is read through the delegate, which is given this view and the titleText
      // descriptor.
      return (String)this.titleTextDelegate.getValue(this, PROPERTIES[0]);
   }
}
