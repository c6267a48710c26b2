/*
 * Inflates and binds rows for real notifications in the notification list. Each view holder gets
 * the formatter, navigator and typeface loader held in the fields, so all rows share the same
 * three instances. isForViewType claims every position whose item is not a
 * NotificationProgressItem and leaves progress items to another delegate.
 */
package com.zalnolin.scout.presentation.notification.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.TypefaceLoader;

import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.NotificationProgressItem;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.List;

import org.scout.android.R;

public final class NotificationItemDelegate
  extends ListItemDelegate<BaseNotification, NotificationViewHolder>
{
  private final TimeFormatter timeFormatter;
  private final ScoutNavigator navigation;
  private final TypefaceLoader spannableFactory;
  
  public NotificationItemDelegate(TimeFormatter timeFormatter, ScoutNavigator navigation, TypefaceLoader spannableFactory)
  {
    this.timeFormatter = timeFormatter;
    this.navigation = navigation;
    this.spannableFactory = spannableFactory;
  }
  
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
  {
    // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the parent
    // is still used to resolve its layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
    return new NotificationViewHolder(view, this.timeFormatter, this.navigation, this.spannableFactory);
  }
  
  @Override
  protected boolean isForViewType(List<? extends BaseNotification> items, int position)
  {
    boolean matches = false;
    if (!(items.get(position) instanceof NotificationProgressItem)) {
      matches = true;
    }
    return matches;
  }
}
