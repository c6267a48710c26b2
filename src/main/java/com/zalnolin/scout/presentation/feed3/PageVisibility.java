/*
 * Reports whether the wrapped Fragment is visible to the user, read from its user-visible hint.
 */
package com.zalnolin.scout.presentation.feed3;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class PageVisibility {
    private final Fragment fragment;

    public PageVisibility(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isFragmentVisible() {
        return this.fragment.getUserVisibleHint();
    }
}
