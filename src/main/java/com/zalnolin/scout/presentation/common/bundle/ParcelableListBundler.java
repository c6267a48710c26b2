/*
 * Stores a list of Parcelables in a new Bundle under a subclass-chosen key, and reads it back.
 * Like the single-item bundler, it throws IllegalArgumentException when the key is absent and
 * fails on a null value stored under the key.
 */
package com.zalnolin.scout.presentation.common.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ParcelableListBundler<T extends Parcelable> {
    public abstract String getKey();

    public Bundle toBundle(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        Bundle bundle = new Bundle();
        // putParcelableArrayList accepts only an ArrayList, so any List implementation is first
        // copied into one.
        bundle.putParcelableArrayList(getKey(), new ArrayList<>(list));
        return bundle;
    }

    public List<T> fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (bundle.containsKey(getKey())) {
            ArrayList<T> parcelableArrayList = bundle.getParcelableArrayList(getKey());
            // Fails when the key exists but holds null, instead of returning an empty list.
            Intrinsics.checkNotNull(parcelableArrayList);
            return parcelableArrayList;
        }
        throw new IllegalArgumentException("This bundle does not hold " + getKey());
    }
}
