package com.zalnolin.scout.presentation.events;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.events.di.EventsInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment hosting the events screen.
 */
public final class EventsFragment extends BaseFragment<EventsPresenter2, EventsView> {
    /**
     * Static entry point. newInstance sets no arguments, so the fragment carries no launch state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Built during construction with the module bound to this fragment. The application component
     * is only added in inject.
     */
    private final EventsInjector injector = new EventsInjector(this);

    @Override
    public void inject() {
        injector.inject(this);
    }

    /**
     * Written by EventsFragmentInjector. Stays null, and so does getPresentedView(), until
     * inject has run.
     */
    public EventsView view;
    /**
     * Returns the view of this fragment.
     *
     * @return The view associated with this fragment.
     */
    @Override
    public EventsView getPresentedView() {
        return this.view;
    }

    public EventsPresenter2 presenter;

    /**
     * Returns the presenter of this fragment.
     *
     * @return The presenter associated with this fragment.
     */
    @Override
    public EventsPresenter2 getPresenter() {
        return this.presenter;
    }

    public static final class Companion {
        public final EventsFragment newInstance() {
            return new EventsFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
