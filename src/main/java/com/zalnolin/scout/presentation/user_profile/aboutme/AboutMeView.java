/*
 * Binds the about-me layout and turns presenter calls into widget updates. Each text section is
 * shown only when its text is non-empty. The scouting history list is shown only when it has
 * entries, and only then is it fed to the shared adapter. A view animator switches between the
 * content page and the empty page. Each widget is reached through a delegate built by bindView,
 * and every getter passes its delegate the matching entry of delegatedProperties.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme;

import android.widget.ViewAnimator;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.TitleAndText;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.mediacontentview.MediaContentView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.List;

public class AboutMeView extends BaseView<AboutMePresenter> {

    // Property references handed to the view delegates
    static final KProperty[] delegatedProperties;

    static {
        // Seven entries, one per bound widget. The index each getter passes must match the slot
        // set here, so a new widget needs both a slot and a getter that uses that index.
        KProperty[] properties = new KProperty[7];
        PropertyReference1Impl aboutMyselfProperty = new PropertyReference1Impl(AboutMeView.class, "aboutMyselfView",
                "getAboutMyselfView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.property1(aboutMyselfProperty);
        properties[0] = aboutMyselfProperty;
        PropertyReference1Impl languagesProperty = new PropertyReference1Impl(AboutMeView.class, "languagesIKnowView",
                "getLanguagesIKnowView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.property1(languagesProperty);
        properties[1] = languagesProperty;
        PropertyReference1Impl interestsProperty = new PropertyReference1Impl(AboutMeView.class, "scoutingInterestsView",
                "getScoutingInterestsView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.property1(interestsProperty);
        properties[2] = interestsProperty;
        PropertyReference1Impl organisationProperty = new PropertyReference1Impl(AboutMeView.class, "scoutingOrganisationView",
                "getScoutingOrganisationView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.property1(organisationProperty);
        properties[3] = organisationProperty;
        PropertyReference1Impl otherProperty = new PropertyReference1Impl(AboutMeView.class, "otherView", "getOtherView()Lcom/zalnolin/scout/presentation/common/TitleAndText;",
                0);
        Reflection.property1(otherProperty);
        properties[4] = otherProperty;
        PropertyReference1Impl historyProperty = new PropertyReference1Impl(AboutMeView.class, "scoutingHistoryView",
                "getScoutingHistoryView()Lcom/zalnolin/scout/presentation/details_views/mediacontentview/MediaContentView;",
                0);
        Reflection.property1(historyProperty);
        properties[5] = historyProperty;
        PropertyReference1Impl animatorProperty = new PropertyReference1Impl(AboutMeView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(animatorProperty);
        properties[6] = animatorProperty;
        delegatedProperties = properties;
    }

    private final ScoutingHistoryAdapter scoutingHistoryAdapter;

    /**
     * The delegates are created by the field initialisers, which run before the constructor body,
     * using the ids from the app's R class.
     */
    private final kotlin.properties.ReadOnlyProperty aboutMyself = bindView(org.scout.android.R.id.aboutMyself);

    public final TitleAndText getAboutMyselfView() {
        // Casts the delegate's value to the widget type; index 0 pairs with the aboutMyself slot
        // in delegatedProperties.
        return (TitleAndText) this.aboutMyself.getValue(this, delegatedProperties[0]);
    }

    private final kotlin.properties.ReadOnlyProperty languagesIKnow = bindView(org.scout.android.R.id.languagesIKnow);

    public final TitleAndText getLanguagesIKnowView() {
        return (TitleAndText) this.languagesIKnow.getValue(this, delegatedProperties[1]);
    }

    private final kotlin.properties.ReadOnlyProperty scoutingInterests = bindView(org.scout.android.R.id.scoutingInterests);

    public final TitleAndText getScoutingInterestsView() {
        return (TitleAndText) this.scoutingInterests.getValue(this, delegatedProperties[2]);
    }

    private final kotlin.properties.ReadOnlyProperty scoutingOrganisation = bindView(org.scout.android.R.id.scoutingOrganisation);

    public final TitleAndText getScoutingOrganisationView() {
        return (TitleAndText) this.scoutingOrganisation.getValue(this, delegatedProperties[3]);
    }

    private final kotlin.properties.ReadOnlyProperty otherView = bindView(org.scout.android.R.id.aboutMeOther);

    public final TitleAndText getOtherView() {
        return (TitleAndText) this.otherView.getValue(this, delegatedProperties[4]);
    }

    private final kotlin.properties.ReadOnlyProperty scoutingHistoryView = bindView(org.scout.android.R.id.scoutingHistory);

    /**
     * Unlike the other sections, this is a MediaContentView, and it takes the history adapter in
     * setupViews.
     */
    public final MediaContentView getScoutingHistoryView() {
        return (MediaContentView) this.scoutingHistoryView.getValue(this, delegatedProperties[5]);
    }

    private final kotlin.properties.ReadOnlyProperty viewAnimator = bindView(org.scout.android.R.id.viewAnimator);

    /**
     * Set once in the constructor to the fragment_about_me layout and returned by getLayoutId.
     */
    private final int layoutId;

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) this.viewAnimator.getValue(this, delegatedProperties[6]);
    }

    /**
     * Each text setter rejects null and passes the text to setTextAndVisibility, which hides the
     * section when the text is empty.
     */
    public void setAbout(String about) {
        Intrinsics.checkNotNullParameter(about, "about");
        setTextAndVisibility(getAboutMyselfView(), about);
    }

    public void setLanguages(String languages) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        setTextAndVisibility(getLanguagesIKnowView(), languages);
    }

    public void setOrganisation(String organisation) {
        Intrinsics.checkNotNullParameter(organisation, "organisation");
        setTextAndVisibility(getScoutingOrganisationView(), organisation);
    }

    public void setOther(String other) {
        Intrinsics.checkNotNullParameter(other, "other");
        setTextAndVisibility(getOtherView(), other);
    }

    public void setScoutingHistory(List<ScoutingHistoryEvent> scoutingHistory) {
        Intrinsics.checkNotNullParameter(scoutingHistory, "scoutingHistory");
        // Shown only for a non-empty list; XOR with true negates isEmpty.
        ViewExtensionsKt.setVisible(getScoutingHistoryView(), scoutingHistory.isEmpty() ^ true);
        // Items reach the adapter only when the view reports itself visible after the line above.
        // An empty list therefore leaves the adapter's earlier items in place but hidden.
        if (ViewExtensionsKt.isVisible(getScoutingHistoryView())) {
            this.scoutingHistoryAdapter.setItems(scoutingHistory);
        }
    }

    public void setScoutingInterests(String scoutingInterests) {
        Intrinsics.checkNotNullParameter(scoutingInterests, "scoutingInterests");
        setTextAndVisibility(getScoutingInterestsView(), scoutingInterests);
    }

    @Override public int getLayoutId() {
        return this.layoutId;
    }

    @Override public void setupViews() {
        // Attaches the adapter to the history widget; setScoutingHistory only calls setItems and
        // never sets the adapter itself.
        getScoutingHistoryView().setAdapter(this.scoutingHistoryAdapter);
    }

    public void showContent() {
        // Child index 0 of the animator is the content page, so the layout's child order must keep
        // that page first.
        getViewAnimator().setDisplayedChild(0);
    }

    public void showEmpty() {
        // Child index 1 is the empty page, which is shown when the presenter finds no content.
        getViewAnimator().setDisplayedChild(1);
    }

    /**
     * Sets the text first, then hides the row when the text is empty: "" hides it and "Scouts"
     * shows it. All five text setters go through here.
     */
    private void setTextAndVisibility(TitleAndText titleAndText, String str) {
        titleAndText.setText(str);
        ViewExtensionsKt.setVisible(titleAndText, str.length() > 0);
    }

    /**
     * The adapter is kept so setupViews and setScoutingHistory use the same instance.
     */
    public AboutMeView(ScoutingHistoryAdapter scoutingHistoryAdapter) {
        // A null adapter is rejected before any field is written.
        Intrinsics.checkNotNullParameter(scoutingHistoryAdapter, "scoutingHistoryAdapter");
        this.scoutingHistoryAdapter = scoutingHistoryAdapter;
        this.layoutId = org.scout.android.R.layout.fragment_about_me;
    }
}
