/*
 * Sends broadcasts through the given Context carrying an item id and an RSVP status, under one
 * action for a chosen RSVP and another for any RSVP change.
 */
package com.zalnolin.scout.presentation.rsvp;

import android.content.Context;
import android.content.Intent;

public class RsvpBroadcaster {

	private final Context context;

	private final String rsvpChosenAction = "com.zalnolin.scout.RsvpChosen";
	private final String anyRsvpChangedAction = "com.zalnolin.scout.AnyRsvpChanged";

	public RsvpBroadcaster(Context context) {
		this.context = context;
	}

	/**
	 * Receivers must read the extras under "itemID" and "rsvpStatus"; both actions use the same
	 * keys.
	 */
	private Intent buildIntent(long itemId, int rsvpStatus, String broadcastAction) {
		Intent intent = new Intent(broadcastAction)
				.putExtra("itemID", itemId)
				.putExtra("rsvpStatus", rsvpStatus);
		return intent;
	}

	public void sendRsvpChosen(long itemId, int rsvpStatus) {
		context.sendBroadcast(buildIntent(itemId, rsvpStatus, rsvpChosenAction));
	}

	public void sendAnyRsvpChanged(long itemId, int rsvpStatus) {
		context.sendBroadcast(buildIntent(itemId, rsvpStatus, anyRsvpChangedAction));
	}
}
