package com.zalnolin.scout.presentation.user_profile.aboutme;

import android.widget.ViewAnimator;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.TitleAndText;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.mediacontentview.MediaContentView;

import g.b0.KProperty;
import g.y.d.Intrinsics;
import g.y.d.Reflection;
import g.y.d.o;

import java.util.List;

/**
 * Uses layout fragment_about_me. Its ViewAnimator holds the content at child 0 and the empty state
 * at child 1.
 */
public class AboutMeView extends BaseView<AboutMePresenter> {

    // Property references handed to the view delegates
    static final KProperty[] delegatedProperties;

    static {
        // There are seven slots, one per bound view. The index each getter passes (0 aboutMyself,
        // 1 languages, 2 interests, 3 organisation, 4 other, 5 history, 6 animator) must match the
        // slot filled here, and a new view needs a bigger array.
        KProperty[] properties = new KProperty[7];
        o aboutMyselfProperty = new o(AboutMeView.class, "aboutMyselfView",
                "getAboutMyselfView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.d(aboutMyselfProperty);
        properties[0] = aboutMyselfProperty;
        o languagesProperty = new o(AboutMeView.class, "languagesIKnowView",
                "getLanguagesIKnowView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.d(languagesProperty);
        properties[1] = languagesProperty;
        o interestsProperty = new o(AboutMeView.class, "scoutingInterestsView",
                "getScoutingInterestsView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.d(interestsProperty);
        properties[2] = interestsProperty;
        o organisationProperty = new o(AboutMeView.class, "scoutingOrganisationView",
                "getScoutingOrganisationView()Lcom/zalnolin/scout/presentation/common/TitleAndText;", 0);
        Reflection.d(organisationProperty);
        properties[3] = organisationProperty;
        o otherProperty = new o(AboutMeView.class, "otherView", "getOtherView()Lcom/zalnolin/scout/presentation/common/TitleAndText;",
                0);
        Reflection.d(otherProperty);
        properties[4] = otherProperty;
        o historyProperty = new o(AboutMeView.class, "scoutingHistoryView",
                "getScoutingHistoryView()Lcom/zalnolin/scout/presentation/details_views/mediacontentview/MediaContentView;",
                0);
        Reflection.d(historyProperty);
        properties[5] = historyProperty;
        o animatorProperty = new o(AboutMeView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.d(animatorProperty);
        properties[6] = animatorProperty;
        delegatedProperties = properties;
    }

    private final ScoutingHistoryAdapter scoutingHistoryAdapter;

    /**
     * Each view is found by its layout id through its delegate, which is read with the matching
     * delegatedProperties entry.
     */
    private final g.z.a_2 aboutMyself = bindView(org.scout.android.R.id.aboutMyself);

    public final TitleAndText getAboutMyselfView() {
        return (TitleAndText) this.aboutMyself.a(this, delegatedProperties[0]);
    }

    private final g.z.a_2 languagesIKnow = bindView(org.scout.android.R.id.languagesIKnow);

    public final TitleAndText getLanguagesIKnowView() {
        return (TitleAndText) this.languagesIKnow.a(this, delegatedProperties[1]);
    }

    private final g.z.a_2 scoutingInterests = bindView(org.scout.android.R.id.scoutingInterests);

    public final TitleAndText getScoutingInterestsView() {
        return (TitleAndText) this.scoutingInterests.a(this, delegatedProperties[2]);
    }

    private final g.z.a_2 scoutingOrganisation = bindView(org.scout.android.R.id.scoutingOrganisation);

    public final TitleAndText getScoutingOrganisationView() {
        return (TitleAndText) this.scoutingOrganisation.a(this, delegatedProperties[3]);
    }

    private final g.z.a_2 otherView = bindView(org.scout.android.R.id.aboutMeOther);

    public final TitleAndText getOtherView() {
        return (TitleAndText) this.otherView.a(this, delegatedProperties[4]);
    }

    private final g.z.a_2 scoutingHistoryView = bindView(org.scout.android.R.id.scoutingHistory);

    public final MediaContentView getScoutingHistoryView() {
        return (MediaContentView) this.scoutingHistoryView.a(this, delegatedProperties[5]);
    }

    private final g.z.a_2 viewAnimator = bindView(org.scout.android.R.id.viewAnimator);

    /**
     * Set once in the constructor to fragment_about_me.
     */
    private final int layoutId;

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) this.viewAnimator.a(this, delegatedProperties[6]);
    }

    public void setAbout(String about) {
        Intrinsics.e(about, "about");
        setTextAndVisibility(getAboutMyselfView(), about);
    }

    public void setLanguages(String languages) {
        Intrinsics.e(languages, "languages");
        setTextAndVisibility(getLanguagesIKnowView(), languages);
    }

    public void setOrganisation(String organisation) {
        Intrinsics.e(organisation, "organisation");
        setTextAndVisibility(getScoutingOrganisationView(), organisation);
    }

    public void setOther(String other) {
        Intrinsics.e(other, "other");
        setTextAndVisibility(getOtherView(), other);
    }

    /**
     * Visibility is set first and then read back. For an empty list the section is hidden and
     * setItems is skipped, so the adapter keeps whatever items it had.
     */
    public void setScoutingHistory(List<ScoutingHistoryEvent> scoutingHistory) {
        Intrinsics.e(scoutingHistory, "scoutingHistory");
        ViewExtensionsKt.setVisible(getScoutingHistoryView(), scoutingHistory.isEmpty() ^ true);
        if (ViewExtensionsKt.isVisible(getScoutingHistoryView())) {
            this.scoutingHistoryAdapter.setItems(scoutingHistory);
        }
    }

    public void setScoutingInterests(String scoutingInterests) {
        Intrinsics.e(scoutingInterests, "scoutingInterests");
        setTextAndVisibility(getScoutingInterestsView(), scoutingInterests);
    }

    /**
     * Returns the layout chosen in the constructor.
     */
    @Override public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Attaches the injected adapter, the same one setScoutingHistory fills.
     */
    @Override public void bindAdapter() {
        getScoutingHistoryView().setAdapter(this.scoutingHistoryAdapter);
    }

    /**
     * Child 0 must be the content container in fragment_about_me.
     */
    public void showContent() {
        getViewAnimator().setDisplayedChild(0);
    }

    /**
     * Child 1 must be the empty-state container. Swapping the children in the layout inverts both
     * methods.
     */
    public void showEmpty() {
        getViewAnimator().setDisplayedChild(1);
    }

    /**
     * The text is written even when empty, so an earlier value is replaced. Example: "" sets blank
     * text and hides the view, and "Scouts" shows it.
     */
    private void setTextAndVisibility(TitleAndText titleAndText, String str) {
        titleAndText.setText(str);
        ViewExtensionsKt.setVisible(titleAndText, str.length() > 0);
    }

    /**
     * The adapter is kept so bindAdapter and setScoutingHistory use the same instance.
     */
    public AboutMeView(ScoutingHistoryAdapter scoutingHistoryAdapter) {
        Intrinsics.e(scoutingHistoryAdapter, "scoutingHistoryAdapter");
        this.scoutingHistoryAdapter = scoutingHistoryAdapter;
        this.layoutId = org.scout.android.R.layout.fragment_about_me;
    }
}
