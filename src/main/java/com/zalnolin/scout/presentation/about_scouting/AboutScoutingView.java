/*
 * The about-scouting screen's views. A ViewAnimator switches between children by index: 0 empty, 1
 * content, 2 loading, and 3 for error code 1000. bind() makes the toolbar the action bar with an
 * up arrow, and installs adapter listeners that forward link and section clicks to the presenter.
 * It then attaches the adapter to the list, starts on the loading child and wires the retry button
 * to presenter.retry(). showSections only swaps the adapter's items; the presenter decides which
 * child is visible.
 */
package com.zalnolin.scout.presentation.about_scouting;

import android.view.MenuItem;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import app.presentation.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.List;

public class AboutScoutingView extends BaseView<AboutScoutingPresenter> implements ErrorDisplay {


    private final int layoutResId;
    private final AboutScoutingAdapter adapter;
    private final DialogAndSnackbarHelper dialogCreator;

    /**
     * View delegates created in the constructor; each getter reads one with its PROPERTIES entry.
     */
    private final ReadOnlyProperty viewAnimatorProperty;
    private final ReadOnlyProperty toolbarProperty;
    private final ReadOnlyProperty listProperty;
    private final ReadOnlyProperty retryButtonProperty;

    static final KProperty[] PROPERTIES;

    static {
        // Slot order 0 viewAnimator, 1 toolbar, 2 list, 3 retryButton must match the indices the
        // getters pass.
        KProperty[] propertiesArr = new KProperty[4];
        PropertyReference1Impl viewAnimatorRef = new PropertyReference1Impl(AboutScoutingView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(viewAnimatorRef);
        propertiesArr[0] = viewAnimatorRef;
        PropertyReference1Impl toolbarRef = new PropertyReference1Impl(AboutScoutingView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarRef);
        propertiesArr[1] = toolbarRef;
        PropertyReference1Impl listRef = new PropertyReference1Impl(AboutScoutingView.class, "list", "getList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(listRef);
        propertiesArr[2] = listRef;
        PropertyReference1Impl retryButtonRef = new PropertyReference1Impl(AboutScoutingView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonRef);
        propertiesArr[3] = retryButtonRef;
        PROPERTIES = propertiesArr;
    }

    public AboutScoutingView(AboutScoutingAdapter aboutScoutingListAdapter,
                             DialogAndSnackbarHelper dialogCreator) {
        super();
        Intrinsics.checkNotNullParameter(aboutScoutingListAdapter, "aboutScoutingListAdapter");
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        this.adapter = aboutScoutingListAdapter;
        this.dialogCreator = dialogCreator;
        this.layoutResId = R.layout.activity_about_scouting;
        this.viewAnimatorProperty = this.bindView(R.id.viewAnimator);
        this.toolbarProperty = this.bindView(R.id.toolbar);
        this.listProperty = this.bindView(R.id.categoriesList);
        this.retryButtonProperty = this.bindView(R.id.internetErrorRetry);
    }

    public void showSections(List<AboutScoutingPage> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        ((AboutScoutingAdapter) this.adapter).setItems(sections);
    }

    public final RecyclerView getList() {
        return (RecyclerView) this.listProperty.getValue(this, PROPERTIES[2]);
    }

    public final View getRetryButton() {
        return (View) this.retryButtonProperty.getValue(this, PROPERTIES[3]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarProperty.getValue(this, PROPERTIES[1]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) this.viewAnimatorProperty.getValue(this, PROPERTIES[0]);
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Code 1000 switches to child 3 instead of showing a dialog; message and action are
        // ignored in both branches.
        if (errorCode == 1000) {

            ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 3);
        } else {
            this.dialogCreator.showSpecificError(errorCode);
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutResId;
    }

    @Override
    public void bind() {
        // The toolbar is made the action bar first, so getSupportActionBar returns it for the
        // up-arrow setting.
        this.setSupportActionBar(this.getToolbar());
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Forwards a link click (url, page name) to presenter.openPage.
        final class LinkClickListener extends Lambda<Unit> implements Function2<String, String, Unit> {
            LinkClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(String p1, String p2) {
                onLinkClick(p1, p2);
                return Unit.INSTANCE;
            }

            public final void onLinkClick(String url, String sectionName) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(sectionName, "sectionName");
                AboutScoutingView.this.getPresenter().openPage(url, sectionName);
            }
        }

        // Replaces the adapter's no-op default.
        this.adapter.setLinkClickListener(new LinkClickListener());
        // Forwards a section's child list to presenter.showSubSections, which pushes it and shows
        // it.
        final class SectionClickListener extends Lambda<Unit> implements Function1<List<? extends AboutScoutingPage>, Unit> {
            SectionClickListener() {
                super(1);
            }

            public final void onSectionClick(List<AboutScoutingPage> subSectionsList) {
                Intrinsics.checkNotNullParameter(subSectionsList, "subSectionsList");
                ((AboutScoutingPresenter) AboutScoutingView.this
                        .getPresenter())
                        .showSubSections(subSectionsList);
            }

            @Override
            public Unit invoke(List<? extends AboutScoutingPage> p1) {
                // Raw cast from List<? extends AboutScoutingPage> to the List parameter
                // onSectionClick expects.
                onSectionClick((List) p1);
                return Unit.INSTANCE;
            }
        }

        this.adapter.setSectionClickListener(new SectionClickListener());
        // Both listeners are set before the adapter is attached to the list.
        this.getList().setAdapter(adapter);
        // Starts on child 2, the loading state.
        this.showLoading();
        this.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                AboutScoutingView.this.getPresenter().retry();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home arrow goes back one section level; it returns the presenter's result, which is
        // false once no earlier level remains.
        return item.getItemId() == android.R.id.home
                ? this.getPresenter().onBackPressed()
                : super.onOptionsItemSelected(item);
    }

    public void showContent() {
        // Child 1 holds the section list.
        ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 1);
    }

    public void showEmpty() {
        // Child 0 is the empty state.
        ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 0);
    }

    public void showLoading() {
        // Child 2 is the loading state.
        ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 2);
    }
}
