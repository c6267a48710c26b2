/*
 * Relays a retry-clicked broadcast to one listener. A caller registers the receiver with a
 * Context, together with a listener. Every later broadcast whose action matches the companion's
 * filter then calls that listener's onRetryClicked. unregister detaches the receiver and drops the
 * listener. The same action string builds both the filter and the outgoing intent, so
 * UserPostsPresenter.refresh, which sends createBroadcastIntent(), reaches any registered
 * instance.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RetryPostsReceiver
extends BroadcastReceiver {
  /**
   * Shared holder for the filter and intent builders; both use one action string, so changing it
   * in one place alone would stop broadcasts from matching the filter.
   */
  public static final Companion companion = new Companion(null);
  private RetryPostsClickedListener retryPostsClickedListener;

  public void register(Context context, RetryPostsClickedListener retryPostsClickedListener) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(retryPostsClickedListener, "retryPostsClickedListener");
    // The receiver is registered before the listener is stored. A broadcast landing in between
    // finds a null listener and is ignored by onReceive instead of failing.
    context.registerReceiver(this, Companion.getFilter(companion));
    this.retryPostsClickedListener = retryPostsClickedListener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The field is copied to a local first, so a concurrent unregister that nulls it cannot cause
    // a null call between the check and the call.
    RetryPostsClickedListener listener = this.retryPostsClickedListener;
    if (listener != null) {
      listener.onRetryClicked();
    }
  }

  public void unregister(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Android throws IllegalArgumentException if this receiver was never registered with that
    // Context, so unregister must be paired with an earlier register.
    context.unregisterReceiver(this);
    // Clearing the listener after unregistering means a late onReceive does nothing and the
    // listener is not kept reachable through this receiver.
    this.retryPostsClickedListener = null;
  }

  public static final class Companion {
    private Companion() {
    }

    public static final IntentFilter getFilter(Companion companion) {
      return companion.createFilter();
    }

    private final IntentFilter createFilter() {
      return new IntentFilter("com.zalnolin.scout.RetryClicked");
    }

    public final Intent createBroadcastIntent() {
      // Produces an intent with the same action the filter listens for; sending it through any
      // Context reaches every registered RetryPostsReceiver.
      return new Intent("com.zalnolin.scout.RetryClicked");
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static interface RetryPostsClickedListener {
    public void onRetryClicked();
  }

}
