/*
 * RecyclerView adapter that shows objects in titled sections, with one header row per section and
 * one row per object. setData builds sections with SectionBuilder, keeps a title-to-section map
 * for binding headers, and then merges the new flat rows into the current list. The first fill
 * replaces the list wholesale; later updates remove rows no longer present, insert new rows at
 * their new positions with per-item notifications, and mark every header changed.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class SectionedAdapter<ViewHolder extends RecyclerView.ViewHolder, TitleViewHolder extends RecyclerView.ViewHolder, DataObject> extends RecyclerView.Adapter {
    /**
     * Starts empty; the first updateItems replaces it with the builder's modifiable list.
     */
    private List<ListRow> items = Collections.emptyList();
    /**
     * Looked up by header title when a header is bound, to pass the section's objects.
     */
    private Map<String, Section<DataObject>> sectionsByTitle = Collections.emptyMap();

    private void insertNewItems(List<? extends ListRow> list) {
        List<ListRow> arrayList = new ArrayList<>(list);
        // Rows already shown are dropped, using row equality, leaving only additions.
        arrayList.removeAll(this.items);
        for (ListRow listRow : arrayList) {
            // Each addition goes to its index in the new list; removals ran first, so earlier
            // positions already line up.
            int indexOf = list.indexOf(listRow);
            this.items.add(indexOf, listRow);
            notifyItemInserted(indexOf);
        }
    }

    private void updateItems(List<ListRow> list) {
        // On the first fill there is nothing to diff, so the whole list is taken and one full
        // refresh is sent.
        if (this.items.isEmpty()) {
            this.items = list;
            notifyDataSetChanged();
            return;
        }
        // Removal runs before insertion so indexes from the new list apply to a list holding only
        // surviving rows.
        removeStaleItems(list);
        insertNewItems(list);
        // Headers equal by title survive the diff, so they are rebound to pick up their section's
        // new contents.
        refreshHeaders();
    }

    private void removeStaleItems(List<? extends ListRow> list) {
        List<ListRow> arrayList = new ArrayList(this.items);
        arrayList.removeAll(list);
        for (ListRow listRow : arrayList) {
            // Looked up in the current list, since earlier removals shift positions.
            int indexOf = this.items.indexOf(listRow);
            this.items.remove(indexOf);
            notifyItemRemoved(indexOf);
        }
    }

    private void refreshHeaders() {
        int i = 0;
        for (ListRow listRow : this.items) {
            if (listRow.isHeader()) {
                notifyItemChanged(i);
            }
            i++;
        }
    }

    public abstract void bindHeader(TitleViewHolder titleviewholder, String str, Collection<DataObject> collection, int i);

    public abstract void bindItem(ViewHolder viewholder, DataObject dataObject, int i);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Headers use view type 0, data rows view type 1.
    @Override
    public int getItemViewType(int position) {
        // Data rows use view type 1; see onCreateViewHolder.
        return !((ListRow) this.items.get(position)).isHeader() ? 1 : 0;
    }

    public abstract TitleViewHolder createHeaderViewHolder(ViewGroup viewGroup);

    public abstract ViewHolder createItemViewHolder(ViewGroup viewGroup);

    public void setData(Collection<DataObject> collection, SectionKeyProvider<DataObject> sectionBy, Comparator<Section> comparator, Comparator<DataObject> comparator2) {
        SectionBuilder<DataObject> sectionBuilder = new SectionBuilder<>(sectionBy, collection, comparator, comparator2);
        this.sectionsByTitle = sectionBuilder.getSectionsByTitle();
        updateItems(sectionBuilder.flattenRows());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        ListRow listRow = (ListRow) this.items.get(i);
        if (listRow.isHeader()) {
            String title = ((HeaderRow) listRow).getTitle();
            // The title selects the section from the map built in setData, so the header also
            // receives that section's objects.
            bindHeader((TitleViewHolder) viewholder, title, ((Section) this.sectionsByTitle.get(title)).getObjects(), i);
            return;
        }
        bindItem((ViewHolder) viewholder, (DataObject) ((DataItem) listRow).getValue(), i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets an item holder.
        return viewType == 0 ? createHeaderViewHolder(parent) : createItemViewHolder(parent);
    }

}
