package com.zalnolin.scout.presentation.rsvp;

import android.os.Bundle;

import com.zalnolin.scout.presentation.injection2.ScreenInjector;

import app.presentation.base.MvpBottomSheet;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Allows the user to make a choice about RSVP status, e.g. Going, Can't Go.
 * Calls {@link RsvpActionsPresenter} to perform the actual RSVP action correspondent to the user choice.
 */
public class RsvpActionsBottomSheet extends MvpBottomSheet<RsvpActionsPresenter, RsvpActionsBottomSheetView> {

	/**
	 * These keys must equal the literals RsvpActionsPresenter.onCreate reads ("eventId",
	 * "rsvpStatus"). Renaming one side alone silently loses the value.
	 */
	private static final String EVENT_ID = "eventId";
	private static final String RSVP_STATUS = "rsvpStatus";

	private final ScreenInjector injector = new ScreenInjector(this);

	/**
	 * Public so RsvpActionsBottomSheet_MembersInjector can assign them. Both stay null until
	 * initialize() runs the injector.
	 */
	public RsvpActionsPresenter presenter;
	public RsvpActionsBottomSheetView view;

	@Override
	public void initialize() {
		injector.inject(this);
	}

	@Override
	public RsvpActionsBottomSheetView getMvpView() {
		return view;
	}

	@Override
	public RsvpActionsPresenter getPresenter() {
		return presenter;
	}

	public static final Companion companion = new Companion(null);
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Packs the event id and current status into the fragment arguments, which the presenter
		 * reads back in onCreate.
		 */
		public RsvpActionsBottomSheet newInstance(long id, int rsvpStatus) {
			RsvpActionsBottomSheet fragment = new RsvpActionsBottomSheet();
			Bundle args = new Bundle();
			args.putLong(EVENT_ID, id);
			args.putInt(RSVP_STATUS, rsvpStatus);
			fragment.setArguments(args);
			return fragment;
		}

	}
}
