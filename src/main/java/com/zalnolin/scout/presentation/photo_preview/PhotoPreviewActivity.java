/*
 * Hosts the photo preview screen. The companion's newIntent puts a bundle of photos and a start
 * position into the launching Intent under the keys PhotoPreviewPresenter.onCreate reads back.
 * initialize hands the activity to PhotoPreviewInjector; the view and presenter fields are public
 * so PhotoPreviewActivityMembersInjector can set them, and the getters throw if either is still
 * null.
 */
package com.zalnolin.scout.presentation.photo_preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.photo_preview.di.PhotoPreviewInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewActivity extends BaseActivity<PhotoPreviewPresenter, PhotoPreviewView> {

    public PhotoPreviewView view;
    public PhotoPreviewPresenter presenter;

    /**
     * Created with the activity itself during field initialization, before initialize runs.
     */
    private final PhotoPreviewInjector injector = new PhotoPreviewInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public PhotoPreviewView getView() {
        PhotoPreviewView view = this.view;
        if (view == null) {
            // Throws UninitializedPropertyAccessException naming the property, so a read before
            // injection fails at once instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("photoPreviewView");
            throw null;
        }
        return view;
    }

    @Override
    public PhotoPreviewPresenter getPresenter() {
        PhotoPreviewPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPreviewPresenter");
            throw null;
        }
        return presenter;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Factory method needed to create PhotoPreviewActivity intent
         * with photos and position parameters bundled to it
         */
        public final Intent newIntent(Context context, Bundle photoBundle, int position) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(photoBundle, "photoBundle");
            // These two keys must match the ones onCreate reads; position is not checked here, but
            // onCreate rejects any value outside the photo list.
            Intent intent = new Intent(context, PhotoPreviewActivity.class)
                    .putExtra("photosBundleKey", photoBundle)
                    .putExtra("photoPositionKey", position);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PhotoPre\u2026O_POSITION_KEY, position)");
            return intent;
        }
    }
}
