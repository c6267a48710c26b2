/*
 * Builds the library screen's UI: it inflates its layout, installs the toolbar as the action bar
 * with an up button, and makes a subtitle area that opens filters when tapped.
 * showActiveFilterCount turns the presenter's count into a plural subtitle and shows the clickable
 * area according to the count, while the options menu picks an active or plain filter icon from
 * the count cached on the presenter. Menu selections for filter and search are routed to the
 * presenter; other items fall through to the base class.
 */
package com.zalnolin.scout.presentation.library;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.NumberExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.presenter.BaseContentView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import java.util.Arrays;

import org.scout.android.R;

public class LibraryView extends BaseContentView<LibraryPresenter> {
    /**
     * Property references for the two bound views, index 0 for the toolbar and 1 for the subtitle
     * area; the getters pass them to the delegates' getValue.
     */
    static final KProperty[] $$delegatedProperties;
    private final int layoutId = R.layout.activity_library;
    private final ReadOnlyProperty toolbar = bindView(R.id.toolbar);
    private final ReadOnlyProperty subtitleClickableArea = bindView(R.id.subtitleClickableArea);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(LibraryView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl subtitleProperty = new PropertyReference1Impl(LibraryView.class, "subtitleClickableArea", "getSubtitleClickableArea()Landroid/view/View;", 0);
        Reflection.property1(subtitleProperty);
        properties[1] = subtitleProperty;
        $$delegatedProperties = properties;
    }

    public LibraryView(DialogAndSnackbarHelper dialogCreator, FragmentManager fragmentManager) {
        super(dialogCreator, fragmentManager);
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    private final int filterIconRes() {
        // Any count above zero selects the active icon; zero, and a negative value too, select the
        // plain one.
        return getPresenter().getActiveFilterCount() > 0 ? R.drawable.ic_nav_filters_active_primary : R.drawable.ic_nav_filters_primary;
    }

    public final View getSubtitleClickableArea() {
        return (View) this.subtitleClickableArea.getValue(this, $$delegatedProperties[1]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar.getValue(this, $$delegatedProperties[0]);
    }

    public void showActiveFilterCount(int activeFilters) {
        int i = activeFilters;
        // The subtitle change is posted to the toolbar's message queue, so it runs after this
        // method returns, while the visibility call below runs immediately.
        getToolbar().post(new Runnable() {
            @Override
            public final void run() {
                Toolbar toolbar = LibraryView.this.getToolbar();
                String subtitle;
                // A zero count clears the subtitle by passing null rather than showing a
                // zero-count plural.
                if (i == 0) {
                    subtitle = null;
                } else {
                    String quantityString = LibraryView.this.getContext().getResources()
                            .getQuantityString(R.plurals.main_screen_subtitle, i);
                    Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026_subtitle, activeFilters)");
                    // The plural form is chosen by the count and then formatted with it, so for a
                    // count of 3 the form matching 3 is fetched and its placeholder is filled with
                    // 3.
                    subtitle = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                    Intrinsics.checkNotNullExpressionValue(subtitle, "java.lang.String.format(this, *args)");
                }
                toolbar.setSubtitle(subtitle);
            }
        });
        // Hiding the area for zero matches the cleared subtitle, so the tap target goes away when
        // there is no subtitle to tap.
        ViewExtensionsKt.setVisible(getSubtitleClickableArea(), NumberExtensionsKt.isPositive(i));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupView() {
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSubtitleClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LibraryView.this.getPresenter().onFilterClicked();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.library_menu, menu);
        menu.findItem(R.id.actionFilter).setIcon(filterIconRes());
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Returns true for both filter and search so the event counts as handled; any other id is
        // left to the base class.
        if (itemId == R.id.actionFilter) {
            getPresenter().onFilterClicked();
        } else if (itemId != R.id.actionSearch) {
            return super.onMenuItemSelected(item);
        } else {
            getPresenter().onSearchClicked();
        }
        return true;
    }
}
