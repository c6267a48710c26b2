/*
 * Renders the filter settings screen. It binds one selectable row per filter, a sort row, a reset
 * control and a toolbar, and keeps each row's text and icon state in step with what the presenter
 * pushes through the show methods. Every show method goes through setFilterValue or
 * setFilterValueAndActive, so a blank value falls back to a per-row placeholder with an inactive
 * icon, while a real value is shown with an active icon. showActiveFilters decides which rows
 * become visible. setupView wires the toolbar and the row clicks to presenter calls, and the
 * toolbar home item navigates back.
 */
package com.zalnolin.scout.presentation.filter;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;
import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;
import com.zalnolin.scout.presentation.common.SelectableScoutItemView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.scout.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The type parameter ties this view to FilterPresenter, which getPresenter returns for every click
 * and back action below.
 */
public class FilterView extends BaseView<FilterPresenter> {
    /**
     * Joins the resolved content type names into the single string shown on the content row.
     */
    private final CommaSeparatedFiltersFormatter filtersFormatter;

    private final int layoutId = R.layout.activity_filter;

    /**
     * Delegates whose getValue, called from the matching getter with that getter's entry in
     * properties, yields the bound view. Fields stay private, and all access goes through the
     * getters further down.
     */
    private final ReadOnlyProperty contentFilterView;

    private final ReadOnlyProperty countryFilterView;

    private final ReadOnlyProperty tagFilterView;

    private final ReadOnlyProperty topicFilterView;

    private final ReadOnlyProperty organizerFilterView;

    private final ReadOnlyProperty eventTypeFilterView;

    private final ReadOnlyProperty startBySortView;

    private final ReadOnlyProperty resetFiltersView;

    private final ReadOnlyProperty toolbar;

    /**
     * Placeholder strings shown when a row has no value. allText is shared by the event type and
     * organizer rows, and getSortLabel chooses between defaultText and nearMeText for the sort
     * row.
     */
    private final ResourceStringProperty tagEmpty;

    private final ResourceStringProperty topicEmpty;

    private final ResourceStringProperty countryEmpty;

    private final ResourceStringProperty allText;

    private final ResourceStringProperty defaultText;

    private final ResourceStringProperty nearMeText;

    public FilterView(CommaSeparatedFiltersFormatter commaSeparatedFiltersFormatter) {
        super();
        this.filtersFormatter = commaSeparatedFiltersFormatter;
        this.contentFilterView = this.bindView(R.id.contentFilter);
        this.countryFilterView = this.bindView(R.id.countryFilter);
        this.tagFilterView = this.bindView(R.id.tagFilter);
        this.topicFilterView = this.bindView(R.id.topicFilter);
        this.organizerFilterView = this.bindView(R.id.organizerFilter);
        this.eventTypeFilterView = this.bindView(R.id.eventTypeFilter);
        // the sort container is bound, but its binding is not kept
        this.bindView(R.id.sortByContainer);
        this.startBySortView = this.bindView(R.id.startBySort);
        this.resetFiltersView = this.bindView(R.id.resetFilters);
        this.toolbar = this.bindView(R.id.toolbar);
        this.tagEmpty = this.bindString(R.string.filter_tag_empty);
        this.topicEmpty = this.bindString(R.string.filter_topic_empty);
        this.countryEmpty = this.bindString(R.string.filter_country_empty);
        this.allText = this.bindString(R.string.all);
        this.defaultText = this.bindString(R.string.sort_default);
        this.nearMeText = this.bindString(R.string.near_me);
    }

    /**
     * Maps each content type to the string resource id of its plural name, resolves those ids
     * through the context, and hands the names to the formatter. For [NEWS, SCOUT_NEWS] two ids
     * are collected, then two strings, and formatList returns one string built from both. An empty
     * input passes an empty name list to the formatter.
     */
    private final String formatContentTypes(List<? extends ScoutFeedItemType> contentTypes) {
        // collectionSizeOrDefault presizes the list to the input's size and uses 10 only when the
        // iterable is not a Collection.
        ArrayList resIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentTypes, 10));

        Iterator typeIterator;
        // The loop body is empty because the update clause adds each plural resource id as the
        // iterator advances.
        for(typeIterator = contentTypes.iterator(); typeIterator.hasNext(); resIds.add(((ScoutFeedItemType)typeIterator.next()).getReadableTypePlural())) {
        }

        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(resIds, 10));

        Iterator resIdIterator;
        // Each stored id is a boxed Integer, read as Number and unboxed with intValue before
        // Context.getString resolves it to text.
        for(resIdIterator = resIds.iterator(); resIdIterator.hasNext(); names.add(this.getContext().getString(((Number)resIdIterator.next()).intValue()))) {

        }

        // The names are copied into a List with toList because the formatter takes a List.
        List nameList = CollectionsKt.toList(names);
        return this.filtersFormatter.formatList(nameList);
    }

    /**
     * Chooses the sort row's placeholder when no explicit sort is set. EVENTS and
     * SCOUTING_AROUND_ME get the near-me text, and every other screen, for example NEWS or
     * LIBRARY, gets the default text.
     */
    private final String getSortLabel(FilteredScreen filteredScreen) {
        return filteredScreen != FilteredScreen.EVENTS && filteredScreen != FilteredScreen.SCOUTING_AROUND_ME
                ? this.getDefaultText()
                : this.getNearMeText();
    }

    /**
     * Treats null, empty or whitespace-only values as unset. "  " shows emptyValue with an
     * inactive icon, while "Spain" is shown as given with an active icon.
     */
    private final void setFilterValue(SelectableScoutItemView view, String value, String emptyValue) {
        if(value == null || StringsKt.isBlank(value)) {
            this.setFilterValueAndActive(view, emptyValue, false);
        } else {
            this.setFilterValueAndActive(view, value, true);
        }

    }

    /**
     * Text and icon state are always written together, so a row never keeps the icon from an
     * earlier value.
     */
    private final void setFilterValueAndActive(SelectableScoutItemView view, String value, boolean isActive) {
        view.setValue(value);
        view.setIconActive(isActive);
    }

    /**
     * Each filter row and the sort row forward a click to one presenter navigation call, and the
     * reset control asks the presenter to clear the filters. getPresenter is evaluated when the
     * click happens, not when the listener is created.
     */
    private final void setupClickListeners() {
        this.getContentFilterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToFilteredFeed();
            }
        });
        this.getCountryFilterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToFeedSettings();
            }
        });
        this.getTagFilterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToCountries();
            }
        });
        this.getTopicFilterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToTags();
            }
        });
        this.getOrganizerFilterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToSearch();
            }
        });
        this.getEventTypeFilterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToTopics();
            }
        });
        this.getStartBySortView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().navigateToOrganizers();
            }
        });
        this.getResetFiltersView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterView.this.getPresenter().clearFilters();
            }
        });
    }

    /**
     * Only ever makes a row visible, so a row whose type is missing from the list keeps whatever
     * visibility it already had. Any FilterType constant that no case handles returns without
     * touching a view.
     */
    private final void setFilterActive(FilterType filterType) {
        SelectableScoutItemView view;
        switch(filterType) {
            case CONTENT_TYPE:
                view = this.getContentFilterView();
                break;
            case COUNTRY:
                view = this.getCountryFilterView();
                break;
            case TAG:
                view = this.getTagFilterView();
                break;
            case TOPIC:
                view = this.getTopicFilterView();
                break;
            case ORGANIZER:
                view = this.getOrganizerFilterView();
                break;
            case EVENT_TYPE:
                view = this.getEventTypeFilterView();
                break;
            default:
                return;
        }

        ViewExtensionsKt.setVisible(view, true);
    }

    /**
     * The row counts as active unless the formatted text equals the literal "All". Any other
     * formatter output, including an empty string, marks the content row active.
     */
    public void showContentTypes(List<? extends ScoutFeedItemType> selectedContentTypes) {
        SelectableScoutItemView it = this.getContentFilterView();
        String formattedTypes = this.formatContentTypes(selectedContentTypes);
        this.setFilterValueAndActive(it, formattedTypes, !Intrinsics.areEqual(formattedTypes, "All"));
    }

    public void showEventType(EventType eventType) {
        SelectableScoutItemView view = this.getEventTypeFilterView();
        // The short readable name resource is resolved first. setFilterValue then shows it, or
        // allText if the resolved string is blank.
        String eventTypeName = this.getContext().getString(eventType.getReadableTypeShort());
        this.setFilterValue(view, eventTypeName, this.getAllText());
    }

    public void showSortType(SortType sortType, FilteredScreen filteredScreen) {
        String sortName;
        // DEFAULT is mapped to an empty string, so setFilterValue treats it as unset and shows the
        // screen-specific label from getSortLabel with an inactive icon. Any other sort type shows
        // its readable name with an active icon.
        if(sortType != SortType.DEFAULT) {
            sortName = this.getContext().getString(sortType.getReadableType());
        } else {
            sortName = "";
        }

        this.setFilterValue(this.getStartBySortView(), sortName, this.getSortLabel(filteredScreen));
    }

    public void showTopic(Topic topic) {
        // A null or blank title shows the topic placeholder with an inactive icon.
        this.setFilterValue(this.getTopicFilterView(), topic.getTitle(), this.getTopicEmpty());
    }

    public void showTag(String tag) {
        // A null or blank tag falls back to the tag placeholder.
        this.setFilterValue(this.getTagFilterView(), tag, this.getTagEmpty());
    }

    public void showCountry(String country) {
        // A null or blank country falls back to the country placeholder.
        this.setFilterValue(this.getCountryFilterView(), country, this.getCountryEmpty());
    }

    public void showOrganizer(Organizer organizer) {
        String organizerName;
        // INVALID becomes an empty string, so the organizer row shows allText with an inactive
        // icon. Any other organizer shows its resolved name as active.
        if(organizer != Organizer.INVALID) {
            organizerName = this.getContext().getString(organizer.getNameResId());
        } else {
            organizerName = "";
        }

        this.setFilterValue(this.getOrganizerFilterView(), organizerName, this.getAllText());
    }

    /**
     * Calls setFilterActive for each entry in order. Duplicate entries change nothing, because
     * making a row visible twice has the same result.
     */
    public void showActiveFilters(List<? extends FilterType> activeFilters) {
        Iterator<? extends FilterType> iterator = activeFilters.iterator();

        while(iterator.hasNext()) {
            FilterType filterType = iterator.next();
            this.setFilterActive(filterType);
        }

    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupView() {
        // The toolbar is set up first, then the click listeners. Both reach their views through
        // the delegate getters.
        this.setupToolbar(this.getToolbar());
        this.setupClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home item is consumed here: it navigates back and returns true. Every other item
        // goes to the base implementation.
        if(item.getItemId() == android.R.id.home) {
            this.getPresenter().navigateBack();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Property metadata passed to each delegate's getValue, so each getter's index must match its
     * entry's position here. getStartBySortView reads index 7 because index 6 holds the
     * sortByContainer entry, and the later getters are shifted by one for the same reason.
     */
    static final KProperty[] properties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "contentFilterView", "getContentFilterView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "countryFilterView", "getCountryFilterView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "tagFilterView", "getTagFilterView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "topicFilterView", "getTopicFilterView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "organizerFilterView", "getOrganizerFilterView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "eventTypeFilterView", "getEventTypeFilterView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "sortByContainer", "getSortByContainer()Landroid/widget/LinearLayout;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "startBySortView", "getStartBySortView()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class,
                    "resetFiltersView", "getResetFiltersView()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "tagEmpty", "getTagEmpty()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "topicEmpty", "getTopicEmpty()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "countryEmpty", "getCountryEmpty()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "allText", "getAllText()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "defaultText", "getDefaultText()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(FilterView.class, "nearMeText", "getNearMeText()Ljava/lang/String;", 0))};

    public final SelectableScoutItemView getContentFilterView() {
        return (SelectableScoutItemView)this.contentFilterView.getValue(this, properties[0]);
    }

    public final SelectableScoutItemView getCountryFilterView() {
        return (SelectableScoutItemView)this.countryFilterView.getValue(this, properties[1]);
    }

    public final SelectableScoutItemView getTagFilterView() {
        return (SelectableScoutItemView)this.tagFilterView.getValue(this, properties[2]);
    }

    public final SelectableScoutItemView getTopicFilterView() {
        return (SelectableScoutItemView)this.topicFilterView.getValue(this, properties[3]);
    }

    public final SelectableScoutItemView getOrganizerFilterView() {
        return (SelectableScoutItemView)this.organizerFilterView.getValue(this, properties[4]);
    }

    public final SelectableScoutItemView getEventTypeFilterView() {
        return (SelectableScoutItemView)this.eventTypeFilterView.getValue(this, properties[5]);
    }

    public final SelectableScoutItemView getStartBySortView() {
        return (SelectableScoutItemView)this.startBySortView.getValue(this, properties[7]);
    }

    public final View getResetFiltersView() {
        return (View)this.resetFiltersView.getValue(this, properties[8]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar)this.toolbar.getValue(this, properties[9]);
    }

    public final String getTagEmpty() {
        return (String)this.tagEmpty.getValue(this, properties[10]);
    }

    public final String getTopicEmpty() {
        return (String)this.topicEmpty.getValue(this, properties[11]);
    }

    public final String getCountryEmpty() {
        return (String)this.countryEmpty.getValue(this, properties[12]);
    }

    public final String getAllText() {
        return (String)this.allText.getValue(this, properties[13]);
    }

    public final String getDefaultText() {
        return (String)this.defaultText.getValue(this, properties[14]);
    }

    public final String getNearMeText() {
        return (String)this.nearMeText.getValue(this, properties[15]);
    }

}
