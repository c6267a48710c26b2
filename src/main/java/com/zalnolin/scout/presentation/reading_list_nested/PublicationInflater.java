/*
 * Adapts LabelFactory to the Function1<ViewGroup, View> shape that FeedItemAdapterDelegate takes,
 * so ReadingListNestedAdapter can give its publication delegate a way to build publication label
 * views inside a parent.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import android.view.View;
import android.view.ViewGroup;

import com.zalnolin.scout.presentation.label.LabelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to LabelFactory.createPublicationLabel on the factory passed in; the strings
 * only describe it.
 */
final class PublicationInflater extends Lambda<View> implements Function1<ViewGroup, View> {
    private final Object receiver;

    PublicationInflater(LabelFactory labelFactory) {
        super(1);
        this.receiver = labelFactory;
    }

    @Override
    public final View invoke(ViewGroup p1) {
        // Rejects a null parent before the factory is reached.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((LabelFactory) this.receiver).createPublicationLabel(p1);
    }
}
