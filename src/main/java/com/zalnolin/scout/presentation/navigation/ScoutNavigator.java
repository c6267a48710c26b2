/*
 * Declares the app's navigation contract as signatures only: most members return an
 * ActivityStarter for one screen, the type whose start, startAndFinish and startForResult
 * ActivityNavigator2 overrides, while the void members close or answer the current screen.
 * MultiSelectPresenter uses finishWithResult and cancel from its back handling, choosing between
 * them by what its view shows. The two nested classes hold static helpers that take a navigator,
 * the arguments and a bit mask, swap defaults in for the arguments whose bits are set, then
 * forward to a member of this interface. In every shown helper, bit 1 stands for the first
 * argument after the navigator, 2 for the second, 4 for the third and 16 for the fifth.
 */
package com.zalnolin.scout.presentation.navigation;

import android.content.Intent;
import android.os.Bundle;

import app.auth.OAuthManager;
import app.ui.navigation.ActivityStarter;

import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.base.DisposableRegistrant;
import com.zalnolin.scout.presentation.common.dialog.DialogLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public interface ScoutNavigator {

	ActivityStarter menuScreen();

	ActivityStarter profileEditScreen(Bundle bundle);

	ActivityStarter profileScreen(UserProfile userProfile);

	ActivityStarter eventDetailScreen(long id);

	ActivityStarter eventScreen(long id);

	ActivityStarter memberScreen(long id);

	/**
	 * DefaultArgs.mainScreen forwards here, passing false for openFilters when bit 1 of its mask
	 * is set.
	 */
	ActivityStarter homeScreen(boolean openFilters);

	/**
	 * Sets the result code and closes the screen. The parameter carries the result code to set,
	 * whatever its name suggests.
	 */
	void finishWithResultCode(int RESULT_OK);

	ActivityStarter newsFeedScreen();

	ActivityStarter filterScreen();

	ActivityStarter onboardingScreen();

	ActivityStarter chapterScreen(int chapterId);

	ActivityStarter introScreen();

	ActivityStarter passwordScreen(String email, String password);

	ActivityStarter groupScreen(long groupId);

	ActivityStarter newsDetailScreen(long newsId);

	ActivityStarter userProfileScreen(long member);

	ActivityStarter placeDetailScreen(int placeId);

    /**
     * Returns nothing, unlike the screen methods; the Function3 and Function1 parameters are the
     * only result channels in its signature, and DefaultArgs.signIn passes everything through
     * except the last boolean, which it can force to false.
     */
    void keycloakScreen(OAuthManager oAuthManager, DisposableRegistrant disposableRegistrant,
                        Function3<? super DisposableRegistrant, ? super String, ? super Boolean, Unit> function3,
                        Function1<? super Throwable, Unit> errorCallback, boolean clearTask);

    /**
     * MultiSelectPresenter.onBackPressed calls this with resultIntent() when its view is showing
     * the list, that is, when the content animator is on child 1.
     */
    void finishWithResult(Intent resultIntent);

    /**
     * Takes both a code and an Intent, whereas finishWithResult takes only the Intent and
     * finishWithResultCode only the code.
     */
    void setActivityResult(int resultCode, Intent result);

    ActivityStarter loginScreen();

    ActivityStarter introScreen(Integer index, boolean flag);
    ActivityStarter termsScreen();
    ActivityStarter privacyScreen();

    ActivityStarter scoutPlaceScreen(Integer InfId);

    ActivityStarter offerScreen(int placeId);

    ActivityStarter notificationsScreen();

    /**
     * MultiSelectPresenter.onBackPressed calls this instead of finishWithResult when the view is
     * on the loading or an error child, so no result Intent is passed.
     */
    void cancel();

    ActivityStarter registerScreen(String email, String password, boolean loginWithSocialNetwork);

    ActivityStarter userListScreen(String stringUsers, UserListDisplayInfo.Display themeGroup);


    ActivityStarter resetScreen(String email);
	ActivityStarter verifyScreen(String email, String name);

    ActivityStarter sideMenuScreen(Bundle intentBundle);

    ActivityStarter mapScreen(Bundle args);
    ActivityStarter langScreen(int langId);


    /**
     * Target of both DefaultArgs.loginScreen and DefaultImpls.languageSelection$default, each of
     * which can swap in a new empty list for languages.
     */
    ActivityStarter selectLanguageScreen(String selected, ArrayList<Language> languages);

    /**
     * Reached from countrySelectionScreen$default and from openCountryPicker$default, both of
     * which can pass an empty selection.
     */
    ActivityStarter selectCountryScreen(String selected);

    /**
     * The country picker over the launcher screen, which routes on (sign-in or home) once the picker
     * closes; the screen that opens it is left.
     */
    ActivityStarter onboardingCountryScreen();

    ActivityStarter pairingScreen();

    ActivityStarter photoScreen(int photoId);
    ActivityStarter videoScreen(String youTubeId);
    ActivityStarter imageScreen(Bundle args);
    ActivityStarter ticketScreen(long ticketId);
    /**
     * Returns a DialogLauncher rather than an ActivityStarter, so callers launch this one through
     * a different type.
     */
    DialogLauncher listItemDetailScreen(long id, int itemType);
    ActivityStarter feedItemScreen(ScoutFeedItemType feedType, long id);

    ActivityStarter feedScreen(long memberId, String name, ScoutFeedItemType feedType);

    ActivityStarter tabScreen(int index);
	ActivityStarter aboutScreen();

    ActivityStarter aboutAppScreen();

	ActivityStarter helpScreen();

	ActivityStarter settingsScreen(Bundle intentBundle);

	ActivityStarter supportScreen();

	ActivityStarter sectionScreen(int id);


	/**
	 * uberScreen$default forwards here and substitutes Integer.MAX_VALUE for maxLength when bit 4
	 * is set.
	 */
	ActivityStarter editTextScreen(int title, String text, int maxLength);

	ActivityStarter surveyScreen();

	ActivityStarter team6Screen();

	ActivityStarter placeScreen(String type, long id, long itemId);

    ActivityStarter pickerScreen(int selectType);

    ActivityStarter chatScreen(Bundle intentBundle);
    ActivityStarter gridScreen(int count, int width, int height, int offset);
    ActivityStarter textScreen(String title, String text, String link);


    ActivityStarter bookmarksScreen();

    ActivityStarter verifiedScreen(String username, String password);

    ActivityStarter messageScreen(int id);
    ActivityStarter ratingScreen();
    ActivityStarter feedbackScreen();
    ActivityStarter sizedScreen(int width, int height, int paddingTop, int paddingBottom);
    ActivityStarter searchScreen(String query);
	ActivityStarter placesScreen(String title);

    ActivityStarter subtitleScreen(Bundle bundle, String subtitle);
    ActivityStarter webLinkScreen(String url, String title);

    ActivityStarter webViewScreen(String share);

    ActivityStarter feedItemDetailScreen(long feedItemId, long initialItemId, String title, ScoutFeedItemType feedItemType);
    
    ActivityStarter joinScreen(boolean fromWelcome);
    ActivityStarter infoScreen(Bundle intentBundle);
    ActivityStarter calendarScreen();
    ActivityStarter dashboardScreen();
    ActivityStarter downloadScreen();
    ActivityStarter colorScreen(int color, int current, int lastChecked);
    ActivityStarter mapLocationScreen(double latitude, double longitude);
    ActivityStarter detailScreenWithTitle(Bundle intentBundle, String chop);

    ActivityStarter detailScreen(Bundle intentBundle);
    ActivityStarter editScreen(Bundle args, int index);
    ActivityStarter publicationScreen(long id);
    ActivityStarter projectScreen(long id);
    ActivityStarter textInfoScreen(int id, String title, String text);
    ActivityStarter facilitiesScreen(String title, List<Facility> facilities);
    ActivityStarter welcomeScreen();
    ActivityStarter newsScreen();
    ActivityStarter scoutNewsScreen();
    ActivityStarter eventsScreen();
    ActivityStarter scoutPlacesScreen();
    ActivityStarter publicationsScreen();
    ActivityStarter projectsScreen();

    /**
     * Takes raw flags; DefaultArgs.mainScreen does not call this member but homeScreen instead.
     */
    ActivityStarter mainScreen(int flags);
    /**
     * DefaultArgs.signInScreen forwards here, turning clearTask into false when bit 1 is set.
     */
    ActivityStarter signInScreen(boolean clearTask);
    void finishOk();
    void closeScreen();
    void goBack();
    void navigateUp();
    void navigateBack();
    void close();
    void finish2();
    void finishScreen();
    /**
     * Returns a ScoutNavigator instead of a starter, so another navigator call can be made on its
     * result.
     */
    ScoutNavigator withFlags(int flags);
    ActivityStarter cameraScreen();
    ActivityStarter contactScreen();
    ActivityStarter exploreScreen();
    ActivityStarter organizerScreen(String name, String title);
    ActivityStarter originalArticleScreen(long selectedArticle);
    ActivityStarter originalProjectScreen(long selectedProject);
    ActivityStarter placePickerScreen();
    ActivityStarter logoutScreen();
    ActivityStarter confirmDialogScreen(int amount, String imagePath, String projectName);
    ActivityStarter galleryScreen(Bundle paymentInfo);
    ActivityStarter commentsScreen(String projectId, String title);
    ActivityStarter donateScreen(String projectId, String title, String imageUrl);
    ActivityStarter faqScreen();
    ActivityStarter reportScreen();
    ActivityStarter shareScreen(String url);
    ActivityStarter updatesScreen(String projectId, String title);
    ActivityStarter youtubePlaylistPreviewScreen(Bundle playlist);
    ActivityStarter eventDetailsScreen(long id);
    ActivityStarter newsDetailsScreen(long id);
    ActivityStarter projectDetailsScreen(long id);
    ActivityStarter publicationDetailsScreen(long id);
    ActivityStarter scoutNewsDetailsScreen(long id);
    ActivityStarter scoutPlaceDetailsScreen(long id);

    /**
     * Default-argument forms: a set bit in mask replaces the matching argument with its default.
     */
    final class DefaultArgs {
        /**
         * Private constructor, so the class cannot be instantiated from outside and serves only as
         * a holder of static helpers.
         */
        private DefaultArgs() {
        }

        /**
         * Calls homeScreen, not mainScreen: with mask 1 it passes false whatever
         * goToNotificationTab is, with mask 0 it passes the flag through; the trailing Object, as
         * in every helper here, is never read.
         */
        public static ActivityStarter mainScreen(ScoutNavigator navigator, boolean goToNotificationTab, int mask, Object unused) {
            return navigator.homeScreen((mask & 1) != 0 ? false : goToNotificationTab);
        }

        /**
         * Mask 1 yields signInScreen(false); mask 0 keeps the caller's clearTask.
         */
        public static ActivityStarter signInScreen(ScoutNavigator navigator, boolean clearTask, int mask, Object unused) {
            return navigator.signInScreen((mask & 1) != 0 ? false : clearTask);
        }

        /**
         * Forwards to selectLanguageScreen, not loginScreen; each parameter has its own bit, so
         * mask 3 sends an empty title and a new empty list, and mask 2 keeps the title but
         * replaces languages.
         */
        public static ActivityStarter loginScreen(ScoutNavigator navigator, String title, ArrayList<Language> languages, int mask, Object unused) {
            return navigator.selectLanguageScreen((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? new ArrayList<Language>() : languages);
        }

        /**
         * Only bit 16, the fifth argument, is checked: mask 17 forwards both managers and
         * callbacks unchanged and sets remember to false, while bit 1 alone has no effect.
         */
        public static void signIn(ScoutNavigator navigator, OAuthManager oAuthManager, DisposableRegistrant disposableRegistrant,
                                  Function3<? super DisposableRegistrant, ? super String, ? super Boolean, Unit> onSuccess,
                                  Function1<? super Throwable, Unit> onFailure, boolean remember, int mask, Object unused) {
            navigator.keycloakScreen(oAuthManager, disposableRegistrant, onSuccess, onFailure, (mask & 16) != 0 ? false : remember);
        }
    }

    /**
     * Follows the same mask convention as DefaultArgs, each helper testing one bit for one
     * argument and passing the others through.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Only bit 2 is tested, so the title is always passed through; mask 3 keeps the title and
         * replaces languages with a new empty list.
         */
        public static ActivityStarter languageSelection$default(ScoutNavigator navigator, String title, ArrayList<Language> languages, int mask, Object unused) {
            return navigator.selectLanguageScreen(title, (mask & 2) != 0 ? new ArrayList<Language>() : languages);
        }

        /**
         * Bit 4 stands for maxLength; for example mask 4 calls editTextScreen(title, text,
         * 2147483647), the largest int value.
         */
        public static ActivityStarter uberScreen$default(ScoutNavigator navigator, int title, String text, int maxLength, int mask, Object unused) {
            return navigator.editTextScreen(title, text, (mask & 4) != 0 ? Integer.MAX_VALUE : maxLength);
        }

        /**
         * Mask 1 sends an empty selection, mask 0 the given one.
         */
        public static ActivityStarter countrySelectionScreen$default(ScoutNavigator navigator, String selected, int mask, Object unused) {
            return navigator.selectCountryScreen((mask & 1) != 0 ? "" : selected);
        }

        /**
         * Chooses between two screens: mask 0 with fromTutorial false is the only case that
         * reaches selectCountryScreen(""), while mask 1 or fromTutorial true opens
         * onboardingCountryScreen.
         */
        public static ActivityStarter openCountryPicker$default(ScoutNavigator navigator, boolean fromTutorial, int mask, Object unused) {
            // The tutorial flag defaults to true: from the tutorial, the picker leads on past onboarding.
            return (mask & 1) != 0 || fromTutorial ? navigator.onboardingCountryScreen() : navigator.selectCountryScreen("");
        }
    }

    /**
     * Like finish2, finishScreen, close and finishOk, it takes no arguments and returns nothing.
     */
    void finish();

    /**
     * Declared with the same shape as finish, taking no arguments and returning nothing.
     */
    void finishAffinity();
}
