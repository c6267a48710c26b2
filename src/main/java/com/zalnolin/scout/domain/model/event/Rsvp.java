/*
 * Enumerates the RSVP answers for an event, each with a numeric status and resources for its
 * label, notification text, icon and text color. Companion.byStatus turns a numeric status back
 * into a constant.
 */
package com.zalnolin.scout.domain.model.event;

import org.scout.android.R;

public enum Rsvp {

  CANT_GO(0, R.string.rsvp_cant_go, R.string.notification_event_rsvp_cant_go, R.drawable.ic_cant_go_red, R.color.scout_danger) ,
  GOING(1, R.string.rsvp_going, R.string.notification_event_rsvp_going, R.drawable.ic_going_green, R.color.scout_success) ,
  INTERESTED(2, R.string.rsvp_interested, R.string.notification_event_rsvp_interested, R.drawable.ic_interested_blue, R.color.scout_info) ,
  /**
   * UNDECIDED uses Integer.MIN_VALUE from RsvpKt, outside the 0 to 2 range of the other answers.
   */
  UNDECIDED(RsvpKt.RSVP_UNDECIDED_STATUS, R.string.rsvp, R.string.notification_event_rsvp_undecided, R.drawable.ic_calendar_gray, R.color.scout_gray_dark) ;

  private Rsvp(int status, int textResId, int notificationTextResId, int defaultIconRes, int textColorRes) {
    this.status = status;
    this.textResId = textResId;
    this.notificationTextResId = notificationTextResId;
    this.defaultIconRes = defaultIconRes;
    this.textColorRes = textColorRes;
  }

  public final int getDefaultIconRes() {
    return this.defaultIconRes;
  }

  public final int getNotificationTextResId() {
    return this.notificationTextResId;
  }

  public final int getStatus() {
    return this.status;
  }

  public final int getTextColorRes() {
    return this.textColorRes;
  }

  public final int getTextResId() {
    return this.textResId;
  }

  private final int status;
  private final int textResId;
  private final int notificationTextResId;
  private final int defaultIconRes;
  private final int textColorRes;

  public static final Rsvp.Companion Companion = new Rsvp.Companion();

  public static final class Companion {
    // Unknown statuses map to UNDECIDED.
    public static Rsvp byStatus(int status) {
      Rsvp rsvp = null;

      // Scans values() in declaration order and stops at the first match, so byStatus(1) gives
      // GOING.
      for (Rsvp it : Rsvp.values()) {
        if (it.getStatus() == status) {
          rsvp = it;
          break;
        }
      }

      // A status with no match, such as 7, leaves rsvp null here, while
      // byStatus(Integer.MIN_VALUE) matches UNDECIDED directly in the loop.
      if(rsvp == null) {
        return Rsvp.UNDECIDED;
      } else {
        return rsvp;
      }
     }

     private Companion() {
     }
  }
}
