package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;

import d.a.b_2;
import d.a.c_2;

public final class ViewFactory implements b_2<LinkPreviewView> {
  private final LinkPreviewModule module;

  public ViewFactory(LinkPreviewModule module) {
    this.module = module;
  }

  @Override
  public LinkPreviewView get() {
    // Each get calls the module again, which constructs a new LinkPreviewView.
    return c_2.b(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<LinkPreviewView> create(LinkPreviewModule module) {
    return new ViewFactory(module);
  }
}
