/*
 * Callback passed to the image loader as its loading action; on invoke it tells the adapter's
 * current listener to show the loading state, or does nothing when none is set.
 */
package com.zalnolin.scout.presentation.photo_preview;

import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowLoadingAction extends Lambda<Unit> implements Function0<Unit> {

    final PhotoPagerAdapter adapter;


    ShowLoadingAction(PhotoView imageView, PhotoPagerAdapter adapter, int position, ViewGroup container) {
        super(0);
        this.adapter = adapter;
    }

    public final void notifyLoading() {
        // The listener is read when the callback fires, not when the page is built, so a listener
        // set later is still reached.
        PhotoPreviewContract listener = PhotoPagerAdapter.getListener(this.adapter);
        if (listener != null) {
            listener.showLoading();
        }
    }

    @Override
    public Unit invoke() {
        notifyLoading();
        return Unit.INSTANCE;
    }
}
