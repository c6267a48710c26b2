/*
 * Turns languages into a sectioned list and tracks which of them are selected. Two lists hold the
 * state: availableLanguages and selectedLanguages. availableLanguages starts empty and is filled
 * through the live list that getAvailableLanguages returns. setData passes the data to the base
 * adapter, then moves every data language that has a matching available entry into the selected
 * list, and bindItem reads that list to show the tick. Each view holder's click callback looks up
 * the current listener at click time, so setOnItemClick also works for holders created earlier.
 */
package com.zalnolin.scout.presentation.language.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.list.Section;
import app.ui.list.SectionKeyProvider;
import app.ui.list.SectionedAdapter;

import com.zalnolin.scout.domain.model.translate.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public class LanguageAdapter extends SectionedAdapter<LanguageViewHolder, SectionHeaderViewHolder, Language> {

    private final List<Language> availableLanguages = new ArrayList<>();

    private final List<Language> selectedLanguages = new ArrayList<>();

    private Function1<? super Language, Unit> onItemClick = DefaultItemClickListener.INSTANCE;

    /**
     * Moves a match out of availableLanguages but adds the passed language, not the matched entry,
     * to selectedLanguages; with no match (-1) nothing changes, so repeated calls keep moving
     * entries only while matches remain.
     */
    final private void selectLanguage(final Language language) {
        final int languageIndex = findLanguageIndex(language);
        if (languageIndex != -1) {
            availableLanguages.remove(languageIndex);
            selectedLanguages.add(language);
        }
    }

    /**
     * Linear scan that returns the first index whose entry has the same ISO code (component1) or
     * the same name (component2); with available [de, fr] and a language whose name equals that of
     * fr, it returns 1.
     */
    private final int findLanguageIndex(final Language language) {
        int index = 0;

        // First available language matching either the ISO code or the name
        for (Language available : availableLanguages) {
            if (Intrinsics.areEqual(language.getIsoCode(), available.component1()) || Intrinsics.areEqual(language.getName(), available.component2())) {
                return index;
            }
            index++;
        }

        return -1;
    }

    private View inflateView(ViewGroup parent, int layoutId) {
        // attachToRoot is false because the list attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return view;
    }

    /**
     * A divider is drawn only when a next row exists and that row's view type is not 0; with 5
     * rows, position 4 never gets one.
     */
    private void updateDividerVisibility(LanguageViewHolder holder, final int position) {
        final boolean notLastElement = position < getItemCount() - 1;
        final boolean nextItemIsData = notLastElement && getItemViewType(position + 1) != 0;
        holder.setDividerVisible(notLastElement && nextItemIsData);
    }

    @Override
    public void bindHeader(SectionHeaderViewHolder holder, String sectionName, Collection<Language> dataItems, int position) {
        holder.setHeaderText(sectionName);
    }

    @Override
    public void bindItem(LanguageViewHolder holder, Language language, int position) {
        holder.bind(language);
        updateDividerVisibility(holder, position);
        holder.setSelectedState(selectedLanguages.contains(language));
    }

    @Override
    public SectionHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(inflateView(parent, R.layout.list_with_header_single_header));
    }

    @Override
    public LanguageViewHolder createItemViewHolder(ViewGroup parent) {
        final LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflateView(parent, R.layout.list_with_header_single_item));
        languageViewHolder.setOnClick(language -> {
            LanguageAdapter.this.getOnItemClick().invoke(language);
            return Unit.INSTANCE;
        });
        return languageViewHolder;
    }

    public final Function1<Language, Unit> getOnItemClick() {
        return (Function1<Language, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super Language, Unit> listener) {
        this.onItemClick = listener;
    }

    public final List<Language> getAvailableLanguages() {
        return this.availableLanguages;
    }

    public final List<Language> getSelectedLanguages() {
        return this.selectedLanguages;
    }

    @Override
    public void setData(Collection<Language> data, SectionKeyProvider<Language> sectionEvaluator, Comparator<Section> sectionComparator, Comparator<Language> dataObjectComparator) {
        super.setData(data, sectionEvaluator, sectionComparator, dataObjectComparator);
        // A null collection still reaches the base adapter but skips selection.
        if (data != null) {
            selectLanguages(data);
        }

    }

    public void selectLanguages(Collection<Language> languages) {
        Iterator<Language> iterator = languages.iterator();

        while (iterator.hasNext()) {
            Language language = iterator.next();
            this.selectLanguage(language);
        }

    }

}
