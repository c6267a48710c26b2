/*
 * Stores one Parcelable in a new Bundle under a key chosen by the subclass, and reads it back.
 * getKey is called on every access, so it must return the same value each time. Reading a bundle
 * without that key throws IllegalArgumentException.
 */
package com.zalnolin.scout.presentation.common.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableBundler<T extends Parcelable> {
    public abstract String getKey();

    public Bundle toBundle(T t) {
        Intrinsics.checkNotNullParameter(t, "item");
        Bundle bundle = new Bundle();
        bundle.putParcelable(getKey(), t);
        return bundle;
    }

    public T fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (bundle.containsKey(getKey())) {
            Parcelable parcelable = bundle.getParcelable(getKey());
            // A key that is present but mapped to null fails here rather than returning null.
            Intrinsics.checkNotNull(parcelable);
            return (T) parcelable;
        }
        throw new IllegalArgumentException("This bundle does not hold " + getKey());
    }
}
