/*
 * Ties a tab index, inherited from IntProvider, to the Fragment created for that tab.
 */
package com.zalnolin.scout.presentation.common;

import androidx.fragment.app.Fragment;

public interface Tab extends IntProvider {

    @Override
    int getIndex();

    Fragment createFragment();
}
