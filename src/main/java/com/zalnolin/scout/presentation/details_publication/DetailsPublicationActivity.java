/*
 * Hosts the publication details screen. Field initialization builds an injector bound to this
 * activity, initialize asks it to fill the public presenter and view fields, and the getters hand
 * those to the base activity. The companion builds the launch Intent that carries the publication
 * id the presenter later reads.
 */
package com.zalnolin.scout.presentation.details_publication;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.details_publication.di.DetailsPublicationInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DetailsPublicationActivity extends BaseActivity<DetailsPublicationPresenter, DetailsPublicationView> {
  private final DetailsPublicationInjector injector = new DetailsPublicationInjector(this);
  public DetailsPublicationPresenter presenter;
  public DetailsPublicationView view;

  public DetailsPublicationActivity() {
    super();
  }

  public static final Companion Companion = new Companion(null);

  @Override
  public void initialize() {
    // Must run before getView or getPresenter; otherwise both fields are still null and the
    // getters throw.
    injector.inject(this);
  }

  @NotNull
  @Override
  public DetailsPublicationView getView() {
    DetailsPublicationView detailsPublicationView = view;
    if (detailsPublicationView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("detailsPublicationView");
    }
    return detailsPublicationView;
  }

  @NotNull
  @Override
  public DetailsPublicationPresenter getPresenter() {
    DetailsPublicationPresenter detailsPublicationPresenter = presenter;
    if (detailsPublicationPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("detailsPublicationPresenter");
    }
    return detailsPublicationPresenter;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Public entry to the private constructor; the marker argument is ignored.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent newIntent(@NotNull Context context, long id) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Stores the id under "detailIdKey", the same key the presenter's readIntentExtras reads;
      // passing -1 makes the presenter reject the launch.
      Intent putExtra = new Intent(context, DetailsPublicationActivity.class).putExtra(
          "detailIdKey", id);
      Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, DetailsP…tExtra(DETAIL_ID_KEY, id)");
      return putExtra;
    }
  }
}
