/*
 * Hosts the add-update screen as a BaseActivity pairing AddEventUpdatePresenter with
 * AddEventUpdateView. initialize injects both fields through the component, and getPresenter and
 * getView return those fields, so they hold null until injection has run. Callers open the screen
 * with Companion.createIntent, which stores the event id under EVENT_ID_KEY for the presenter to
 * read in onCreate.
 */
package com.zalnolin.scout.presentation.add_event_update;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.add_event_update.di.AddEventUpdateComponent;
import com.zalnolin.scout.presentation.base.BaseActivity;

/**
 * Adds an update (title, description and an optional cover) to the user's own event. A sent
 * update finishes the screen with result 13.
 */
public final class AddEventUpdateActivity extends BaseActivity<AddEventUpdatePresenter, AddEventUpdateView> {

    public static final Companion Companion = new Companion();

    public static final String EVENT_ID_KEY = "eventIdKey";

    public AddEventUpdatePresenter presenter;

    public AddEventUpdateView view;

    /**
     * Built with this activity when the instance is constructed, before initialize uses it.
     */
    private final AddEventUpdateComponent component = new AddEventUpdateComponent(this);

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public AddEventUpdateView getView() {
        return view;
    }

    @Override
    public AddEventUpdatePresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        private Companion() {
        }

        public Intent createIntent(Context context, long eventId) {
            return new Intent(context, AddEventUpdateActivity.class).putExtra(EVENT_ID_KEY, eventId);
        }
    }
}
