/*
 * Gallery screen activity that builds its own dependency graph through a GalleryInjector created
 * with the activity itself, then exposes the injected presenter and view to BaseActivity. The
 * injector fills the public presenter and view fields, and the getters throw until that has
 * happened. The companion builds the explicit intent that opens this screen.
 */
package com.zalnolin.scout.presentation.gallery;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.gallery.inject.GalleryInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryActivity extends BaseActivity<GalleryPresenter, GalleryView> {

    public static final Companion Companion = new Companion(null);
    public GalleryPresenter galleryPresenter;
    public GalleryView galleryView;
    /**
     * Built during construction, so the module holds this activity from the start; it reads from
     * it only later, when inject runs.
     */
    private final GalleryInjector injector = new GalleryInjector(this);

    @Override
    public GalleryPresenter getPresenter() {
        GalleryPresenter galleryPresenter = this.galleryPresenter;
        if (galleryPresenter != null) {
            return galleryPresenter;
        }
        // Throws UninitializedPropertyAccessException whenever the field is still null, for
        // example when read before initialize() ran; the throw below only gives the method a
        // terminating path.
        Intrinsics.throwUninitializedPropertyAccessException("galleryPresenter");
        throw null;
    }

    @Override
    public GalleryView getView() {
        GalleryView galleryView = this.galleryView;
        if (galleryView != null) {
            return galleryView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryView");
        throw null;
    }

    @Override
    public void initialize() {
        // Fills galleryPresenter and galleryView; getPresenter and getView only succeed after this
        // call.
        this.injector.inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, GalleryActivity.class);
        }
    }
}
