/*
 * MVP view for the type-selection sheet: it supplies the layout, binds six type buttons by
 * resource id, and sends each button tap to the presenter as a ScoutFeedItemType. Each getter
 * reads its View through a ReadOnlyProperty delegate created in the constructor, passing the
 * matching KProperty from the static array. showTypeButtons reveals three of the buttons and
 * dismissBottomSheet closes the dialog, both at the presenter's request.
 */
package com.zalnolin.scout.presentation.selecttype;

import android.view.View;

import app.presentation.base.BaseMvpView;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class SelectTypeBottomSheetView extends BaseMvpView<SelectTypePresenter> {
    private final int layoutId = R.layout.fragment_select_type_bottom_sheet;

    private final ReadOnlyProperty scoutNewsTypeButtonDelegate;
    private final ReadOnlyProperty newsTypeButtonDelegate;
    private final ReadOnlyProperty eventTypeButtonDelegate;
    private final ReadOnlyProperty projectTypeButtonDelegate;
    private final ReadOnlyProperty scoutPlaceTypeButtonDelegate;
    private final ReadOnlyProperty publicationPlaceTypeButtonDelegate;


    /**
     * Property descriptors handed to the delegates' getValue, in fixed order: 0 scout news, 1
     * news, 2 event, 3 project, 4 scout place, 5 publication place. The getters index into it by
     * these positions, so reordering the array means changing every getter.
     */
    static final KProperty<?>[] typeButtonProperties;

    static {
        typeButtonProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SelectTypeBottomSheetView.class, "scoutNewsTypeButton", "getScoutNewsTypeButton()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(SelectTypeBottomSheetView.class, "newsTypeButton", "getNewsTypeButton()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(SelectTypeBottomSheetView.class, "eventTypeButton", "getEventTypeButton()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(SelectTypeBottomSheetView.class, "projectTypeButton", "getProjectTypeButton()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(SelectTypeBottomSheetView.class, "scoutPlaceTypeButton", "getScoutPlaceTypeButton()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(SelectTypeBottomSheetView.class, "publicationPlaceTypeButton", "getPublicationPlaceTypeButton()Landroid/view/View;", 0))};
    }

    public SelectTypeBottomSheetView() {
        // The constructor only stores the delegates returned by bindView; the button View is
        // requested from a delegate each time its getter is called.
        this.scoutNewsTypeButtonDelegate = bindView(R.id.selectTypeScoutNews);
        this.newsTypeButtonDelegate = bindView(R.id.selectTypeNews);
        this.eventTypeButtonDelegate = bindView(R.id.selectTypeEvent);
        this.projectTypeButtonDelegate = bindView(R.id.selectTypeProject);
        this.scoutPlaceTypeButtonDelegate = bindView(R.id.selectTypeScoutPlace);
        this.publicationPlaceTypeButtonDelegate = bindView(R.id.selectTypePublication);
    }

    public void showTypeButtons() {
        // Only news, event and publication place are made visible here; the scout news, project
        // and scout place buttons keep whatever visibility they already have.
        ViewExtensionsKt.setVisible(getNewsTypeButton(), true);
        ViewExtensionsKt.setVisible(getEventTypeButton(), true);
        ViewExtensionsKt.setVisible(getPublicationPlaceTypeButton(), true);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupClickListeners() {
        // Each listener calls getPresenter at tap time rather than capturing it now; the
        // publication place button sends PUBLICATION.
        getNewsTypeButton().setOnClickListener(v -> getPresenter().selectFeedItemType(ScoutFeedItemType.NEWS));
        getScoutNewsTypeButton().setOnClickListener(v -> getPresenter().selectFeedItemType(ScoutFeedItemType.SCOUT_NEWS));
        getEventTypeButton().setOnClickListener(v -> getPresenter().selectFeedItemType(ScoutFeedItemType.EVENT));
        getProjectTypeButton().setOnClickListener(v -> getPresenter().selectFeedItemType(ScoutFeedItemType.PROJECT));
        getScoutPlaceTypeButton().setOnClickListener(v -> getPresenter().selectFeedItemType(ScoutFeedItemType.SCOUT_PLACE));
        getPublicationPlaceTypeButton().setOnClickListener(v -> getPresenter().selectFeedItemType(ScoutFeedItemType.PUBLICATION));
    }

    public void dismissBottomSheet() {
        // Closes the sheet through the dialog exposed by the base class; the presenter calls this
        // right after broadcasting the chosen type.
        getDialog().dismiss();
    }

    public final View getEventTypeButton() {
        // Index 2 is the eventTypeButton entry; passing a different index would give the delegate
        // another button's property description.
        return (View) eventTypeButtonDelegate.getValue(this, typeButtonProperties[2]);
    }

    public final View getNewsTypeButton() {
        return (View) newsTypeButtonDelegate.getValue(this, typeButtonProperties[1]);
    }

    public final View getProjectTypeButton() {
        return (View) projectTypeButtonDelegate.getValue(this, typeButtonProperties[3]);
    }

    public final View getPublicationPlaceTypeButton() {
        return (View) publicationPlaceTypeButtonDelegate.getValue(this, typeButtonProperties[5]);
    }

    public final View getScoutNewsTypeButton() {
        return (View) scoutNewsTypeButtonDelegate.getValue(this, typeButtonProperties[0]);
    }

    public final View getScoutPlaceTypeButton() {
        return (View) scoutPlaceTypeButtonDelegate.getValue(this, typeButtonProperties[4]);
    }

}
