/*
 * Presenter actions for a search list: submitting or editing the query and loading the next page,
 * on top of the list actions.
 */
package com.zalnolin.scout.presentation.search;

import com.zalnolin.scout.presentation.list2.ListActions;
import com.zalnolin.scout.presentation.list2.StringItem;

public interface SearchContract<T extends StringItem> extends ListActions<T> {
    boolean submitQuery(String str);

    boolean changeQuery(String str);

    void loadMore();

}
