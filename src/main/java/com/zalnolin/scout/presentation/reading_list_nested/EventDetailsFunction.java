/*
 * Wraps a ScoutNavigator as a one-argument function from an item id to the event details
 * ActivityStarter, which ReadingListNestedAdapter gives to its event delegate.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import app.ui.navigation.ActivityStarter;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EventDetailsFunction extends Lambda<ActivityStarter> implements Function1<Long, ActivityStarter> {
    private final Object receiver;

    EventDetailsFunction(ScoutNavigator navigator) {
        super(1);
        this.receiver = navigator;
    }

    public final ActivityStarter invoke(long p1) {
        return ((ScoutNavigator) this.receiver).eventDetailsScreen(p1);
    }

    @Override
    public ActivityStarter invoke(Long o) {
        // Unboxes the id and forwards to the primitive overload; a null Long throws
        // NullPointerException here.
        return invoke(o.longValue());
    }
}
