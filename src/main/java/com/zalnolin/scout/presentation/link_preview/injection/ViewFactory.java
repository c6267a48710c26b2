/*
 * Adapts the module's view method to Dagger's Factory interface and creates a new view on each
 * get. The component wraps it in DoubleCheck, so it keeps a single instance.
 */
package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<LinkPreviewView> {
  private final LinkPreviewModule module;

  public ViewFactory(LinkPreviewModule module) {
    this.module = module;
  }

  @Override
  public LinkPreviewView get() {
    // Rejects a null view with NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinkPreviewView> create(LinkPreviewModule module) {
    return new ViewFactory(module);
  }
}
