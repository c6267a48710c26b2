/*
 * Enumerates the two gallery tabs, each holding a string resource for its title and building its
 * own page fragment. createFragment picks the fragment by constant and returns a new one from that
 * fragment's factory on every call.
 */
package com.zalnolin.scout.presentation.gallery;

import androidx.fragment.app.Fragment;

import com.zalnolin.scout.presentation.common.Tab;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrFragment;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeFragment;

import kotlin.NoWhenBranchMatchedException;

import org.scout.android.R;

public enum GalleryTab implements Tab {
  FLICKR(R.string.gallery_flickr),
  YOU_TUBE(R.string.gallery_youtube);

  private final int tabTitleRes;

  GalleryTab(int tabTitleRes) {
    this.tabTitleRes = tabTitleRes;
  }

  @Override
  public int getIndex() {
    return tabTitleRes;
  }

  @Override
  public Fragment createFragment() {
    switch (this) {
      case FLICKR:
        return FlickrFragment.factory.create();
      case YOU_TUBE:
        return YoutubeFragment.Companion.newInstance();
      default:
        // Unreachable with the two constants; a constant added without a case here fails at
        // runtime.
        throw new NoWhenBranchMatchedException();
    }
  }
}
