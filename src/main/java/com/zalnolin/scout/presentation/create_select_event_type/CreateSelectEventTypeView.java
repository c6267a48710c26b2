/*
 * Picker view that reuses the generic single-select view, with the given dialog helper and list
 * adapter, and adds only a screen title. The title comes from a string-resource property delegate
 * that is read through a property reference held in a static array.
 */
package com.zalnolin.scout.presentation.create_select_event_type;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.list2.SingleSelectView;

import lib.binding.ResourceStringProperty;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class CreateSelectEventTypeView extends SingleSelectView<Integer, CreateSelectEventTypePresenter, EventTypeListItem> {
    /**
     * Index 0 describes titleText and is passed to the delegate on every read. The static block
     * fills the array when the class is loaded, so it is ready before any instance can call
     * getScreenTitle.
     */
    static final KProperty[] propertyDelegates;
    private final ResourceStringProperty titleTextProperty = bindString(R.string.event_type_list_header);

    public CreateSelectEventTypeView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<Integer, EventTypeListItem> selectEventTypeListItemAdapter) {
        super(dialogCreator, selectEventTypeListItemAdapter);
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        Intrinsics.checkNotNullParameter(selectEventTypeListItemAdapter, "selectEventTypeListItemAdapter");
    }

    static {
        KProperty[] f_2VarArr = new KProperty[1];
        PropertyReference1Impl oVar = new PropertyReference1Impl(CreateSelectEventTypeView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
        Reflection.property1(oVar);
        f_2VarArr[0] = oVar;
        propertyDelegates = f_2VarArr;
    }

    @Override
    public String getScreenTitle() {
        // The result is cast to String, so the delegate must yield a string for the bound
        // resource.
        return (String) this.titleTextProperty.getValue(this, propertyDelegates[0]);
    }
}
