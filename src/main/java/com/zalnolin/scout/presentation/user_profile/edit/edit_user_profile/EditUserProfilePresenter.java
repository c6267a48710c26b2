/*
 * Presenter for the profile-editing screen whose one task is to pass the screen's web view to
 * OAuthManager, which loads the account page into it. onCreate does nothing, so nothing from the
 * intent, the saved state or the target URI is used.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import app.auth.OAuthManager;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class EditUserProfilePresenter extends DisposingPresenter<EditUserProfileView> {

    /**
     * Set once in the constructor and used as the source of the account page.
     */
    private final OAuthManager keycloakHelper;

    public EditUserProfilePresenter(OAuthManager keycloakHelper, ErrorHandler errorHandler,
                                    ScoutNavigator navigation, EditUserProfileView view) {
        super(view);

        this.keycloakHelper = keycloakHelper;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri targetUri) {
    }

    /** Loads the account page into the given web view. */
    public final void attachWebView(WebView webView) {
        keycloakHelper.loadAccountPage(webView);
    }
}
