/*
 * Groups objects under one title and keeps the matching flat rows: a HeaderRow followed by one
 * DataItem per object, in the order given and then added.
 */
package app.ui.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Section<T> {

    private final String title;
    private final List<T> objects;
    private final List<ListRow> rows;

    Section(T object, String str) {
        // Arrays.asList is fixed-size, but both lists are copied below, so addObject can still
        // grow them.
        this(Arrays.asList(object), str);
    }

    Section(List<T> list, String str) {
        this.title = str;
        // Copied, so later additions don't touch the caller's list.
        this.objects = new ArrayList<>(list);
        this.rows = buildRows(str, list);
    }

    // A header row followed by one row per object.
    private List<ListRow> buildRows(String str, List<T> list) {
        List<ListRow> arrayList = new ArrayList<>();
        arrayList.add(new HeaderRow(str));
        for (T t : list) {
            arrayList.add(new DataItem<>(t));
        }
        return arrayList;
    }

    void addObject(T obj) {
        // Null objects are ignored, keeping objects and rows the same length apart from the
        // header.
        if (obj != null) {
            objects.add(obj);
            rows.add(new DataItem<>(obj));
        }
    }

    Collection<T> getObjects() {
        return objects;
    }

    public Collection<ListRow> getRows() {
        return rows;
    }

    public String getTitle() {
        return title;
    }
}
