/*
 * Row holder for the album header, showing a title and an expandable description. Both views are
 * reached through ViewBinder delegates keyed by view id. Each getter passes a KProperty from the
 * static properties array: index 0 for the title, index 1 for the read-more view. The static block
 * fills that array, so it must run before the first getter call.
 */
package com.zalnolin.scout.presentation.album_details.header;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.read_more_view.ReadMoreView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class AlbumHeaderViewHolder extends ClickableItemViewHolder<FlickrAlbum> {
  private final kotlin.properties.ReadOnlyProperty titleTextView$delegate = lib.binding.ViewBinder.bindView(this, R.id.albumTitleView);

  private final kotlin.properties.ReadOnlyProperty readMoreView$delegate = lib.binding.ViewBinder.bindView(this, R.id.albumDescriptionView);

  /**
   * Index 0 must match the titleTextView entry set in the static block.
   */
  public final TextView getTitleTextView() {
    return (TextView) this.titleTextView$delegate.getValue(this, properties[0]);
  }

  /**
   * Index 1 must match the readMoreView entry.
   */
  public final ReadMoreView getReadMoreView() {
    return (ReadMoreView) this.readMoreView$delegate.getValue(this, properties[1]);
  }

  /**
   * Does not call super.bind; it only sets the title and the description.
   */
  @Override
  public void bind(FlickrAlbum item) {
    Intrinsics.checkNotNullParameter(item, "item");

    getTitleTextView().setText(item.getTitle());
    getReadMoreView().setDescription(item.getDescription());
  }

  /**
   * The size 2 must equal the number of delegated views. Entries stay null until the static block
   * below assigns them.
   */
  static final KProperty[] properties = new KProperty[2];

  static {
    // Name and getter signature describe titleTextView; this reference is what getValue receives.
    PropertyReference1Impl property0 = new PropertyReference1Impl(AlbumHeaderViewHolder.class, "titleTextView", "getTitleTextView()Landroid/widget/TextView;", 0);
    Reflection.property1(property0);
    properties[0] = property0;

    PropertyReference1Impl property1 = new PropertyReference1Impl(AlbumHeaderViewHolder.class, "readMoreView", "getReadMoreView()Lcom/zalnolin/scout/presentation/common/read_more_view/ReadMoreView;", 0);
    Reflection.property1(property1);
    properties[1] = property1;
  }

  /**
   * The parameter check runs after super(view), because the superclass constructor call must come
   * first.
   */
  public AlbumHeaderViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }
}
