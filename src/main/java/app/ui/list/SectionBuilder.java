/*
 * Turns a collection into sorted, titled sections for the adapter. Objects are sorted first, then
 * grouped by the key from SectionKeyProvider, so each section keeps that order; the sections
 * themselves are then sorted by the section comparator. The result is read either flattened into
 * rows or as a map from title to section.
 */
package app.ui.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class SectionBuilder<T> {
    /**
     * Replaced by rebuild, which the constructor calls, so every instance holds built sections.
     */
    private List<Section<T>> sections = Collections.emptyList();
    private final SectionKeyProvider<T> keyFunction;

    SectionBuilder(SectionKeyProvider<T> function, Collection<T> collection, Comparator<Section> comparator, Comparator<T> comparator2) {
        this.keyFunction = function;
        rebuild(collection, comparator, comparator2);
    }

    private Collection<Section<T>> groupByKey(Collection<T> collection) {
        Map<String, Section<T>> map = new HashMap<>();
        if (collection != null) {
            for (T t : collection) {
                addToGroup(map, t);
            }
        }
        return map.values();
    }

    private void addToGroup(Map<String, Section<T>> map, T t) {
        // The key is also the section title; for example, with first-letter keys apple and avocado
        // go to section a.
        String key = keyFunction.keyOf(t);
        if (map.containsKey(key)) {
            map.get(key).addObject(t);
        } else {
            // The first object of a key creates its section; later ones are appended in sorted
            // order.
            map.put(key, new Section<>(t, key));
        }
    }

    private List<Section<T>> buildSections(Collection<T> collection, Comparator<Section> comparator, Comparator<T> comparator2) {
        // A null collection gives no sections; otherwise sorting before grouping means apple,
        // banana, avocado become section a holding apple and avocado, and section b holding
        // banana.
        return collection == null ? Collections.emptyList() : sortSections(groupByKey(sortObjects(collection, comparator2)), comparator);
    }

    private void rebuild(Collection<T> collection, Comparator<Section> comparator, Comparator<T> comparator2) {
        sections.clear();
        sections = buildSections(collection, comparator, comparator2);
    }

    private List<T> sortObjects(Collection<T> collection, Comparator<T> comparator) {
        // Copied so the caller's collection isn't reordered; a null comparator falls back to
        // natural ordering.
        List<T> linkedList = new LinkedList<>(collection);
        Collections.sort(linkedList, comparator);
        return linkedList;
    }

    private List<Section<T>> sortSections(Collection<Section<T>> collection, Comparator<Section> comparator) {
        // The HashMap's values come in no set order, so this sort alone fixes the section order.
        List<Section<T>> linkedList = new LinkedList<>(collection);
        Collections.sort(linkedList, comparator);
        return linkedList;
    }

    List<ListRow> flattenRows() {
        List<ListRow> arrayList = new ArrayList<>();
        // Each section contributes its header then its items, e.g. header a, apple, avocado,
        // header b, banana.
        for (Section<T> section : sections) {
            arrayList.addAll(section.getRows());
        }
        return arrayList;
    }

    Map<String, Section<T>> getSectionsByTitle() {
        Map<String, Section<T>> hashMap = new HashMap<>();
        for (Section<T> section : sections) {
            // Keys are unique per section, so no title is overwritten.
            hashMap.put(section.getTitle(), section);
        }
        return hashMap;
    }
}
