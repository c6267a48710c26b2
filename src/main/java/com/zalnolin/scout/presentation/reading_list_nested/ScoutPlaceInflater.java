package com.zalnolin.scout.presentation.reading_list_nested;

import android.view.View;
import android.view.ViewGroup;

import com.zalnolin.scout.presentation.label.LabelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to LabelFactory.inflateScoutPlaceLayout on the factory passed in; the name and
 * signature strings only describe it.
 */
final class ScoutPlaceInflater extends FunctionReferenceImpl implements Function1<ViewGroup, View> {
    ScoutPlaceInflater(LabelFactory labelFactory) {
        super(1, labelFactory, LabelFactory.class, "inflateScoutPlaceLayout",
                "inflateScoutPlaceLayout(Landroid/view/ViewGroup;)Landroid/view/View;", 0);
    }

    @Override
    public final View invoke(ViewGroup p1) {
        // A null parent fails here, before the factory is called.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((LabelFactory) this.receiver).inflateScoutPlaceLayout(p1);
    }
}
