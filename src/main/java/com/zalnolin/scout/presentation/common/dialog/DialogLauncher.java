/*
 * Shows one DialogFragment through one FragmentManager, and both are checked for null when the
 * launcher is built. show() passes the fragment's own tag, and that tag is null for a fragment
 * that has not been added yet.
 */
package com.zalnolin.scout.presentation.common.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public class DialogLauncher {

    private final DialogFragment fragment;
    private final FragmentManager fragmentManager;

    public DialogLauncher(DialogFragment fragment, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        fragment.show(fragmentManager, fragment.getTag());
    }
}
