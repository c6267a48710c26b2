/*
 * Drives the photo preview. onCreate unpacks the photo list and start position from the launch
 * intent, checks the position, hands both to the view and keeps the list. shareCurrentPhoto later
 * looks up the photo at the pager's current position in that list and passes its original URL to
 * ShareHelper. The list is only set by onCreate, so sharing before that shares an empty string.
 */
package com.zalnolin.scout.presentation.photo_preview;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.base.DisposingPresenter;

import app.share.ShareHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class PhotoPreviewPresenter extends DisposingPresenter<PhotoPreviewView> {

    private final PhotoParcelPacker photoParcelPacker;
    private final ShareHelper share;
    /**
     * Null until onCreate completes; its indexes line up with the pager pages because both are
     * filled from the same list.
     */
    private List<Photo> photos;

    public PhotoPreviewPresenter(PhotoPreviewView view, PhotoParcelPacker photoParcelPacker, ShareHelper share) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(photoParcelPacker, "photoParcelPacker");
        Intrinsics.checkNotNullParameter(share, "share");
        this.photoParcelPacker = photoParcelPacker;
        this.share = share;
    }

    /**
     * Function which check that photo position within the range of total photos count
     */
    private final void checkPosition(List<Photo> photos, int position) {
        // For 3 photos, positions 0, 1 and 2 pass while -1 or 3 throw; an empty list rejects every
        // position.
        boolean z = position >= 0 && position < photos.size();
        if (!z) {
            throw new IllegalArgumentException("position should be within photo list bounds");
        }
    }

    /**
     * Reads the photos and the start position from the intent bundle and shows them
     */
    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        PhotoParcelPacker photoParcelPacker = this.photoParcelPacker;
        // getBundle returns null when the intent lacks this key, and checkNotNull then throws
        // NullPointerException.
        Bundle bundle = intentBundle.getBundle("photosBundleKey");
        Intrinsics.checkNotNull(bundle);
        Intrinsics.checkNotNullExpressionValue(bundle, "intentBundle.getBundle(PHOTOS_BUNDLE_KEY)!!");
        List<Photo> fromBundle = photoParcelPacker.fromBundle(bundle);
        // getInt gives 0 when the key is missing, so a missing position opens the first photo, or
        // fails the check if the list is empty.
        int i = intentBundle.getInt("photoPositionKey");
        checkPosition(fromBundle, i);
        Unit unit;
        getPresentedView().showPhotos(fromBundle, i);
        unit = Unit.INSTANCE;
        // Stored only after the check and showPhotos succeed, so a rejected position leaves photos
        // unchanged.
        this.photos = fromBundle;
    }

    public void shareCurrentPhoto() {
        ShareHelper shareHelper = this.share;
        List<Photo> currentPhotos = this.photos;
        Photo photo;
        String originalUrl;
        // The pager's current item indexes the stored list; a null entry or a null list both lead
        // to no URL.
        if (currentPhotos != null && (photo = currentPhotos.get(getPresentedView().getCurrentPosition())) != null) {
            originalUrl = photo.getOriginalUrL();
        } else {
            originalUrl = null;
        }
        // A missing list or URL shares an empty string rather than null.
        shareHelper.share(originalUrl == null ? "" : originalUrl);
    }
}
