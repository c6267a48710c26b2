package com.zalnolin.scout.presentation.photo_preview;

/**
 * Interface which has to be implemented
 * by object which handles image loading status
 */
public interface PhotoPreviewContract {

    /**
     * Called by ShowLoadingAction through the pager adapter's listener.
     */
    void showLoading();

    /**
     * Called by ShowErrorAction through the same listener.
     */
    void showError();
}
