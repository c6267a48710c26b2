/*
 * Renders countries as a sectioned list with header rows, marks one country as selected with a
 * tick and a bolder text style, and forwards row clicks to a callback that can be replaced. The
 * base SectionedAdapter calls the create and bind methods here. The selection is set from outside
 * through setSelectedCountry and compared by equals on every item bind. When the current selection
 * is null or invalid, the first bound item with a matching name replaces it, so a country known
 * only by name becomes the list's own instance. Clicks go from the view holder to a per-holder
 * handler, which reads the current callback at click time.
 */
package com.zalnolin.scout.presentation.select_country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnolin.scout.domain.model.register.Country;

import app.ui.list.SectionedAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.scout.android.R;

import java.util.Collection;

public class CountryAdapter
        extends SectionedAdapter<CountryViewHolder, HeaderViewHolder, Country> {

    /**
     * Starts as the do-nothing singleton. The cast through the raw Function1 fits it to the
     * wildcard field type.
     */
    private Function1<? super Country, Unit> onCountryClick = (Function1<? super Country, Unit>) ((Function1) DefaultCountryClickListener.INSTANCE);

    /**
     * May be null, or may be an object that is not in the list. bindItem reads it and can replace
     * it.
     */
    private Country selectedCountry;

    /**
     * Null-safe comparison. With no selection the left side is null, so the result is true only
     * when the given name is also null.
     */
    private final boolean isSelectedName(String name) {
        Country selected = this.selectedCountry;
        return Intrinsics.areEqual(selected == null ? null : selected.getName(), name);
    }

    private final void assignSelected(Country it) {
        this.selectedCountry = it;
    }

    /**
     * attachToRoot is false, so the list adds the view itself. The Kotlin check throws if inflate
     * returned null.
     */
    private final View inflateView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026(layoutId, parent, false)");
        return view;
    }

    // Without a valid selection, a country matched by name can still become the selected one.
    private final boolean isSelectionInvalid() {
        Country it = this.selectedCountry;
        return it == null ? true : it.isInvalid();
    }

    // The divider is hidden on the last item and before a section header (view type 0).
    private final void updateDividerVisibility(CountryViewHolder holder, int position) {
        // With 10 items, position 9 takes the else branch. Position 3 shows its divider only if
        // position 4 is not a header.
        if (position < getItemCount() - 1) {
            holder.setDividerVisible(getItemViewType(position + 1) != 0);
        } else {
            holder.setDividerVisible(false);
        }
    }

    /**
     * Returns whatever callback is current. The cast narrows the wildcard type for callers.
     */
    public final Function1<Country, Unit> getOnCountryClick() {
        return (Function1<Country, Unit>) onCountryClick;
    }

    @Override
    public void bindHeader(HeaderViewHolder holder,
                           String sectionName,
                           Collection<Country> dataItems,
                           int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(dataItems, "dataItems");
        // Only the section name is shown. dataItems and position are not used.
        holder.setHeaderText(sectionName);
    }

    @Override
    public void bindItem(CountryViewHolder holder, Country item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "country");
        holder.bind(item);
        updateDividerVisibility(holder, position);
        // The replacement runs before the equality check below, so a name-only selection matched
        // here is marked on this same bind. Once a valid country is stored, later binds leave it
        // alone.
        if (isSelectionInvalid() && isSelectedName(item.getName())) {
            assignSelected(item);
        }
        // Set on every bind because holders are recycled. A reused row would otherwise keep the
        // tick of its previous country.
        holder.setSelected(Intrinsics.areEqual(item, selectedCountry));
    }

    @Override
    public HeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HeaderViewHolder(inflateView(parent, R.layout.list_with_header_single_header));
    }

    @Override
    public CountryViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CountryViewHolder holder = new CountryViewHolder(inflateView(parent, R.layout.list_with_header_single_item));

        // One handler per holder. It calls getOnCountryClick() at click time, so a callback set
        // after the holders were made still receives clicks.
        final class CountryClickHandler extends Lambda<Unit> implements Function1<Country, Unit> {
            CountryClickHandler() {
                super(1);
            }

            public final void click(Country country) {
                Intrinsics.checkNotNullParameter(country, "country");
                CountryAdapter.this.getOnCountryClick().invoke(country);
            }

            @Override
            public Unit invoke(Country p1) {
                click((Country) p1);
                return Unit.INSTANCE;
            }
        }

        holder.setOnClick(new CountryClickHandler());
        return holder;
    }

    /**
     * Throws on null. Existing holders need no rebind, because they look up the callback when
     * clicked.
     */
    public final void setOnCountryClick(Function1<? super Country, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "<set-?>");
        this.onCountryClick = function;
    }

    /**
     * Does not notify the adapter. Visible rows show the new selection only after they are bound
     * again.
     */
    public final void setSelectedCountry(Country country) {
        this.selectedCountry = country;
    }
}
