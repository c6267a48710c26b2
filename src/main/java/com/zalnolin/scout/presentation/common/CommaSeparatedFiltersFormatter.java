/*
 * Turns a list of filter names into one display string, using "All" for a null or empty list.
 */
package com.zalnolin.scout.presentation.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class CommaSeparatedFiltersFormatter {

    public String formatList(List<String> filters) {
        if (filters == null || filters.isEmpty()) {
            return "All";
        } else {
            // A limit of -1 means no truncation, so every entry is joined: ["a", "b"] gives "a,
            // b".
            return CollectionsKt.joinToString(filters, ", ", "", "", -1, "...", null);
        }
    }
}
