/*
 * The news screen's four tabs, each holding the string resource ID of its title, which
 * getTabTitleRes returns for TabWithTitle.
 */
package com.zalnolin.scout.presentation.news3;

import com.zalnolin.scout.presentation.common.TabWithTitle;

import org.scout.android.R;

public enum NewsTab implements TabWithTitle {

    FEATURED(R.string.featured),
    FOLLOWING(R.string.following),
    RECENT(R.string.recent),
    FILTERED_NEWS(R.string.filtered);

    private final int tabTitleRes;

    NewsTab(int tabTitleRes) {
        this.tabTitleRes = tabTitleRes;
    }

    @Override
    public int getTabTitleRes() {
        return tabTitleRes;
    }
}
