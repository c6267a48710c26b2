package com.zalnolin.scout.presentation.album_details.header;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.read_more_view.ReadMoreView;

import g.b0.f_2;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

import org.scout.android.R;

/**
 * Shows a FlickrAlbum's title and description in the album header row.
 */
public class AlbumHeaderViewHolder extends ClickableItemViewHolder<FlickrAlbum> {
  private final g.z.a_2 titleTextView$delegate = c.e.a.a.a_2.h(this, R.id.albumTitleView);

  private final g.z.a_2 readMoreView$delegate = c.e.a.a.a_2.h(this, R.id.albumDescriptionView);

  public final TextView getTitleTextView() {
    // Entry 0 must stay the titleTextView property, matching the order the static block fills the
    // array.
    return (TextView) this.titleTextView$delegate.a(this, properties[0]);
  }

  public final ReadMoreView getReadMoreView() {
    // Entry 1 must stay the readMoreView property.
    return (ReadMoreView) this.readMoreView$delegate.a(this, properties[1]);
  }

  @Override
  public void bind(FlickrAlbum item) {
    k_2.e(item, "item");

    getTitleTextView().setText(item.getTitle());
    getReadMoreView().setDescription(item.getDescription());
  }

  /**
   * This line must stay above the static block. Static code runs in text order, so placed below,
   * this initializer would replace the filled array with an empty one. The length of 2 matches the
   * two view properties.
   */
  static final f_2[] properties = new f_2[2];

  static {
    o property0 = new o(AlbumHeaderViewHolder.class, "titleTextView", "getTitleTextView()Landroid/widget/TextView;", 0);
    q.d(property0);
    properties[0] = property0;

    o property1 = new o(AlbumHeaderViewHolder.class, "readMoreView", "getReadMoreView()Lcom/zalnolin/scout/presentation/common/read_more_view/ReadMoreView;", 0);
    q.d(property1);
    properties[1] = property1;
  }

  public AlbumHeaderViewHolder(View view) {
    k_2.e(view, "view");
    super(view);
  }
}
