/*
 * Declares how each photo preview object is made from the activity passed in. Each method builds a
 * new instance per call from the arguments it gets, except provideContext, which returns the
 * stored activity. The component's factories supply those arguments and cache the results, so this
 * class holds no state beyond the activity.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import android.content.Context;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.photo_preview.PhotoPagerAdapter;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivity;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewPresenter;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewView;
import com.zalnolin.scout.presentation.photo_preview.PhotoShareMessageFormatter;
import com.zalnolin.scout.presentation.photo_preview.ZoomCalculator;

import org.scout.android.R;

public class PhotoPreviewModule {

    private PhotoPreviewActivity activity;

    public PhotoPreviewModule(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity itself serves as the Context, so the message formatter built from it receives
     * this same object.
     */
    Context provideContext(){
        return activity;
    }

    PhotoParcelPacker provideChooser(){
        return new PhotoParcelPacker();
    }

    public PhotoPagerAdapter provideStateView(ZoomCalculator host){
        return new PhotoPagerAdapter(host);
    }

    public PhotoPreviewPresenter providePresenter(PhotoPreviewView view, PhotoParcelPacker packer, ShareHelper shareActionProvider) {
        return new PhotoPreviewPresenter(view, packer, shareActionProvider);
    }

    PhotoPreviewView provideShareState(PhotoPagerAdapter stateView){
        return new PhotoPreviewView(stateView);
    }

    public ZoomCalculator provideState(){
        return new ZoomCalculator();
    }

    /**
     * The share helper gets the activity directly, not the context passed through the provider
     * chain, along with the share_via string resource id.
     */
    ShareHelper provideShareActionProvider(PhotoShareMessageFormatter shareProvider) {
        return new ShareHelper(activity, shareProvider, R.string.share_via);
    }

    PhotoShareMessageFormatter provideShareProvider(Context context) {
        return new PhotoShareMessageFormatter(context);
    }


}
