/*
 * Implements ScoutNavigator for one activity, optionally on behalf of a fragment. Most screen
 * methods build an intent through the target activity's companion or factory and pass it to open.
 * open adds any flags set through withFlags and wraps the intent in an ActivityStarter, using the
 * fragment when there is one and the inherited createRequest otherwise. Feed item types are routed
 * through detailsScreen, and the finishing methods act on the activity directly. withFlags returns
 * a new navigator carrying the combined flags and leaves this one unchanged.
 */
package com.zalnolin.scout.presentation.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.auth.OAuthManager;
import app.image.PlayServicesHelper;
import app.ui.navigation.ActivityStarter;

import com.google.android.gms.location.places.ui.PlacePicker;
import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingActivity;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateActivity;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsActivity;
import com.zalnolin.scout.presentation.base.DisposableRegistrant;
import com.zalnolin.scout.presentation.change_password.ChangePasswordActivity;
import com.zalnolin.scout.presentation.comments.CommentsActivity;
import com.zalnolin.scout.presentation.common.dialog.DialogLauncher;
import com.zalnolin.scout.presentation.create.CreateActivity;
import com.zalnolin.scout.presentation.create_add_links_screen.CreateAddLinksScreenActivity;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivity;
import com.zalnolin.scout.presentation.create_add_video_link.CreateAddVideoLinkActivity;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionActivity;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeActivity;
import com.zalnolin.scout.presentation.create_publication_files.CreateSelectPublicationFilesActivity;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentActivity;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceActivity;
import com.zalnolin.scout.presentation.create_select_event_sdg.CreateSelectEventSDGActivity;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeActivity;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesActivity;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesActivity;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosActivity;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsActivity;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosActivity;
import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryActivity;
import com.zalnolin.scout.presentation.details_news.DetailsNewsActivity;
import com.zalnolin.scout.presentation.details_project.DetailsProjectActivity;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationActivity;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsActivity;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivity;
import com.zalnolin.scout.presentation.details_scout_place.FacilitiesActivity;
import com.zalnolin.scout.presentation.donate.DonateActivity;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsActivity;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesActivity;
import com.zalnolin.scout.presentation.donations.DonationsActivity;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleActivity;
import com.zalnolin.scout.presentation.edit_text.EditTextActivity;
import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeActivity;
import com.zalnolin.scout.presentation.filter_country.FilterCountryActivity;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeActivity;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerActivity;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicActivity;
import com.zalnolin.scout.presentation.gallery.GalleryActivity;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewActivity;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.library.LibraryActivity;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;
import com.zalnolin.scout.presentation.maps.MapsActivity;
import com.zalnolin.scout.presentation.notification.NotificationActivity;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivity;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivity;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripeActivity;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherActivity;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivity;
import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheet;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;
import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationActivity;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleActivity;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectActivity;
import com.zalnolin.scout.presentation.settings.SettingsActivity;
import com.zalnolin.scout.presentation.sort_by.SortByActivity;
import com.zalnolin.scout.presentation.splash.SplashActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsActivity;
import com.zalnolin.scout.presentation.user_list.UserListActivity;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens each screen through that screen's own intent builder. Methods that name no screen of this
 * app return a starter that does nothing.
 */
public class ActivityNavigator extends app.ui.navigation.ActivityNavigator implements ScoutNavigator {

    /**
     * Null for navigators made without a fragment. When set, open starts through it.
     */
    private final Fragment fragment;
    /**
     * Intent flags that open ORs into every intent it wraps; zero means none are added.
     */
    private final int flags;

    public ActivityNavigator(Activity activity) {
        super(activity);
        this.fragment = null;
        this.flags = 0;
    }

    public ActivityNavigator(Activity activity, Fragment fragment) {
        // The fragment goes to the base and is also kept here for open.
        super(activity, fragment);
        this.fragment = fragment;
        this.flags = 0;
    }

    /**
     * Copy used by withFlags. The base gets only the activity, but the fragment field is copied,
     * so open still starts through the same fragment.
     */
    private ActivityNavigator(ActivityNavigator navigator, int flags) {
        super(navigator.getActivity());
        this.fragment = navigator.fragment;
        this.flags = flags;
    }

    /**
     * Adds the flags given to withFlags, then wraps the intent.
     */
    private ActivityStarter open(Intent intent) {
        // Zero is skipped. Intent.addFlags ORs, so flags the intent already carries are kept.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        // A fragment takes precedence over createRequest whenever this navigator has one.
        if (fragment != null) {
            return new ActivityStarter(getActivity(), intent, fragment);
        }
        return createRequest(intent);
    }

    private ActivityStarter nothing() {
        // Built on the current activity without going through open, so neither withFlags flags nor
        // the fragment take part.
        return new ActivityNavigator2(getActivity());
    }

    /**
     * Maps each feed item type to a details screen, passing the id on. EVENT opens
     * DetailsEventActivity, PROJECT DetailsProjectActivity, NEWS DetailsNewsActivity, SCOUT_NEWS
     * DetailsScoutNewsActivity, SCOUT_PLACE DetailsScoutPlaceActivity and PUBLICATION
     * DetailsPublicationActivity.
     */
    private ActivityStarter detailsScreen(ScoutFeedItemType type, long id) {
        // A null type throws NullPointerException here, because a switch on an enum reads its
        // ordinal. Any type without a case falls to default and gets nothing().
        switch (type) {
            case EVENT:
                return userProfileScreen(id);
            case PROJECT:
                return memberScreen(id);
            case NEWS:
                return groupScreen(id);
            case SCOUT_NEWS:
                return eventScreen(id);
            case SCOUT_PLACE:
                return ticketScreen(id);
            case PUBLICATION:
                return eventDetailScreen(id);
            default:
                return nothing();
        }
    }

    @Override
    public ActivityStarter menuScreen() {
        // Opens GalleryActivity, with no arguments beyond the activity.
        return open(GalleryActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter profileEditScreen(Bundle bundle) {
        return open(EditUserProfileActivity.Companion.createIntent(getActivity(), bundle));
    }

    @Override
    public ActivityStarter profileScreen(UserProfile userProfile) {
        // Opens UserProfileActivity for a whole profile object, while searchScreen uses the same
        // factory with a user id string.
        return open(UserProfileActivity.intentFactory.createIntentWithProfile(getActivity(), userProfile));
    }

    @Override
    public ActivityStarter eventDetailScreen(long id) {
        return open(DetailsPublicationActivity.Companion.newIntent(getActivity(), id));
    }

    @Override
    public ActivityStarter eventScreen(long id) {
        return open(DetailsScoutNewsActivity.Companion.createIntent(getActivity(), id));
    }

    @Override
    public ActivityStarter memberScreen(long id) {
        return open(DetailsProjectActivity.Companion.createIntent(getActivity(), id));
    }

    @Override
    public ActivityStarter homeScreen(boolean openFilters) {
        // openFilters is passed on to HomeActivity's intent; mainScreen builds the same intent
        // with false.
        return open(HomeActivity.Companion.createIntent(getActivity(), openFilters));
    }

    @Override
    public void finishWithResultCode(int resultCode) {
        // The result is set before finish so that the calling screen receives this code; no data
        // intent goes with it.
        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    @Override
    public ActivityStarter newsFeedScreen() {
        return open(CreateAddTagsActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter filterScreen() {
        return open(CreateFacilityCategorySelectionActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter onboardingScreen() {
        return open(CreateSelectAudienceActivity.Companion.newIntent(getActivity()));
    }

    @Override
    public ActivityStarter chapterScreen(int chapterId) {
        // chapterId reaches FilterEventTypeActivity as its int argument. sectionScreen gives
        // FilterTopicActivity and messageScreen gives FilterOrganizerActivity the same kind of
        // argument.
        return open(FilterEventTypeActivity.companion.createIntent(getActivity(), chapterId));
    }

    @Override
    public ActivityStarter introScreen() {
        return open(LibraryActivity.companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter passwordScreen(String email, String password) {
        // Neither argument is used; the result is always nothing().
        return nothing();
    }

    @Override
    public ActivityStarter groupScreen(long groupId) {
        return open(DetailsNewsActivity.Companion.createIntent(getActivity(), groupId));
    }

    @Override
    public ActivityStarter newsDetailScreen(long newsId) {
        return open(AddEventUpdateActivity.Companion.createIntent(getActivity(), newsId));
    }

    @Override
    public ActivityStarter userProfileScreen(long member) {
        // Opens DetailsEventActivity with the given id; detailsScreen sends EVENT items here.
        return open(DetailsEventActivity.Companion.newIntent(getActivity(), member));
    }

    @Override
    public ActivityStarter placeDetailScreen(int placeId) {
        return open(FilterCountryActivity.Companion.createIntent(getActivity(), placeId));
    }

    @Override
    public void keycloakScreen(OAuthManager oAuthManager, DisposableRegistrant disposableRegistrant,
                               Function3<? super DisposableRegistrant, ? super String, ? super Boolean, Unit> function3,
                               Function1<? super Throwable, Unit> errorCallback, boolean clearTask) {
        // Starts sign-in on the current activity and hands both callbacks and clearTask to
        // OAuthManager as given. No starter is returned, so withFlags has no effect on it.
        oAuthManager.signIn(getActivity(), disposableRegistrant, function3, errorCallback, clearTask);
    }

    @Override
    public void setActivityResult(int resultCode, Intent result) {
        // Only sets the result and data; the activity must still finish for the caller to receive
        // them.
        getActivity().setResult(resultCode, result);
    }

    @Override
    public ActivityStarter loginScreen() {
        return open(NotificationActivity.companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter introScreen(Integer index, boolean flag) {
        // Both arguments are ignored, so the result is the same as introScreen().
        return introScreen();
    }

    @Override
    public ActivityStarter termsScreen() {
        return open(CreateActivity.LAUNCHER.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter privacyScreen() {
        // Same intent builder as scoutPlaceScreen, but with no extra flags.
        return open(DonationsActivity.launcher.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter scoutPlaceScreen(Integer InfId) {
        // A non-null InfId is ORed into the intent flags, and open then adds any withFlags flags
        // on top. With null, the result matches privacyScreen.
        Intent intent = DonationsActivity.launcher.createIntent(getActivity());
        if (InfId != null) {
            intent.addFlags(InfId.intValue());
        }
        return open(intent);
    }

    @Override
    public ActivityStarter offerScreen(int placeId) {
        return open(FilterContentTypeActivity.Companion.createIntent(getActivity(), placeId));
    }

    @Override
    public ActivityStarter notificationsScreen() {
        return open(ChangePasswordActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter registerScreen(String email, String password, boolean loginWithSocialNetwork) {
        // The email, password and social login flag go to LinkPreviewActivity's launcher in that
        // order.
        return open(LinkPreviewActivity.launcher.newIntent(getActivity(), email, password, loginWithSocialNetwork));
    }

    @Override
    public ActivityStarter userListScreen(String stringUsers, UserListDisplayInfo.Display themeGroup) {
        return open(UserListActivity.Companion.createIntent(getActivity(), stringUsers, themeGroup));
    }

    @Override
    public ActivityStarter resetScreen(String email) {
        return open(CreateSelectFacilitiesActivity.Companion.createIntent(getActivity(), email));
    }

    @Override
    public ActivityStarter verifyScreen(String email, String name) {
        // Neither argument is used; the result is always nothing().
        return nothing();
    }

    @Override
    public ActivityStarter sideMenuScreen(Bundle intentBundle) {
        // The bundle is not used; the result is always nothing().
        return nothing();
    }

    @Override
    public ActivityStarter mapScreen(Bundle args) {
        return open(DetailsGalleryActivity.Companion.createIntent(getActivity(), args));
    }

    @Override
    public ActivityStarter langScreen(int langId) {
        return open(FilterActivity.Companion.createIntent(getActivity(), langId));
    }

    @Override
    public ActivityStarter selectLanguageScreen(String selected, ArrayList<Language> languages) {
        return open(SelectUserLanguageActivity.Companion.createIntent(getActivity(), selected, languages));
    }

    @Override
    public ActivityStarter selectCountryScreen(String selected) {
        return open(SelectCountryActivity.intentFactory.createIntent(getActivity(), selected));
    }

    @Override
    public ActivityStarter onboardingCountryScreen() {
        Activity activity = getActivity();
        // Builds a two-activity stack with SplashActivity under the country picker, so backing out
        // of the picker lands on the splash screen.
        Intent launcher = new Intent(activity, SplashActivity.class);
        Intent picker = SelectCountryActivity.intentFactory.createIntent(activity, "");
        // This starter bypasses open, so withFlags flags and the fragment are not applied. Its own
        // start replaces whatever the base start would do.
        return new ActivityStarter(activity, picker) {
            @Override
            public void start() {
                // startActivities puts the last intent on top, so the picker is what the user sees
                // first.
                activity.startActivities(new Intent[]{launcher, picker});
                // The current activity finishes right after, so it is not left under the new
                // stack.
                activity.finish();
            }
        };
    }

    @Override
    public ActivityStarter pairingScreen() {
        return open(CreateSelectEventSDGActivity.Companion.newIntent(getActivity()));
    }

    @Override
    public ActivityStarter photoScreen(int photoId) {
        return open(new PlayServicesHelper(getActivity()).getErrorResolutionIntent(photoId));
    }

    @Override
    public ActivityStarter videoScreen(String youTubeId) {
        return open(MapsActivity.Companion.createIntent(getActivity(), youTubeId));
    }

    @Override
    public ActivityStarter imageScreen(Bundle args) {
        return open(PaymentVoucherActivity.LAUNCHER.newIntent(getActivity(), args));
    }

    @Override
    public ActivityStarter ticketScreen(long ticketId) {
        return open(DetailsScoutPlaceActivity.Companion.createIntent(getActivity(), ticketId));
    }

    @Override
    public DialogLauncher listItemDetailScreen(long id, int itemType) {
        // Returns a DialogLauncher for RsvpActionsBottomSheet, not an ActivityStarter. The cast
        // throws ClassCastException unless the activity is a FragmentActivity, and withFlags flags
        // play no part.
        return new DialogLauncher(RsvpActionsBottomSheet.companion.newInstance(id, itemType),
                ((FragmentActivity) getActivity()).getSupportFragmentManager());
    }

    @Override
    public ActivityStarter feedItemScreen(ScoutFeedItemType feedType, long id) {
        // Delegates to detailsScreen, so a null type throws and a type without a case gets
        // nothing().
        return detailsScreen(feedType, id);
    }

    @Override
    public ActivityStarter feedScreen(long memberId, String name, ScoutFeedItemType feedType) {
        // Uses CommentsActivity's plain intent; feedItemDetailScreen uses its notification variant
        // and commentsScreen its donation variant.
        return open(CommentsActivity.intents.createIntent(getActivity(), memberId, name, feedType));
    }

    @Override
    public ActivityStarter tabScreen(int index) {
        return open(SortByActivity.Companion.createIntent(getActivity(), index));
    }

    @Override
    public ActivityStarter aboutScreen() {
        return open(ScoutingAroundMeActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter aboutAppScreen() {
        return open(NotificationsSettingsActivity.companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter helpScreen() {
        return open(CreateSelectVideosActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter settingsScreen(Bundle intentBundle) {
        return open(AlbumDetailsActivity.Companion.createIntent(getActivity(), intentBundle));
    }

    @Override
    public ActivityStarter supportScreen() {
        return open(GlobalSearchActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter sectionScreen(int id) {
        // The id is the filtered screen id that FilterTopicActivity stores under its intent key.
        return open(FilterTopicActivity.Companion.createIntent(getActivity(), id));
    }

    @Override
    public ActivityStarter editTextScreen(int title, String text, int maxLength) {
        return open(EditTextActivity.Companion.createIntent(getActivity(), title, text, maxLength));
    }

    @Override
    public ActivityStarter surveyScreen() {
        return open(EditProfileAddRoleActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter team6Screen() {
        return nothing();
    }

    @Override
    public ActivityStarter placeScreen(String type, long id, long itemId) {
        // Builds a calendar insert request. type becomes the event title, and id and itemId go in
        // as begin and end times, which CalendarContract reads as milliseconds since the epoch.
        // For example, id 3600000 and itemId 7200000 give a one-hour event.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, type)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, id)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, itemId);
        return open(intent);
    }

    @Override
    public ActivityStarter pickerScreen(int selectType) {
        return open(FilterTagsActivity.launcher.createIntent(getActivity(), selectType));
    }

    @Override
    public ActivityStarter chatScreen(Bundle intentBundle) {
        return open(PaymentMethodActivity.Companion.createIntent(getActivity(), intentBundle));
    }

    @Override
    public ActivityStarter gridScreen(int count, int width, int height, int offset) {
        // All four ints go to CreateAddLinksScreenActivity's intent builder in this order.
        return open(CreateAddLinksScreenActivity.Companion.createIntent(getActivity(), count, width, height, offset));
    }

    @Override
    public ActivityStarter textScreen(String title, String text, String link) {
        // None of the arguments are used; the result is always nothing().
        return nothing();
    }

    @Override
    public ActivityStarter bookmarksScreen() {
        return open(CreateSelectAttachmentActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter verifiedScreen(String username, String password) {
        return nothing();
    }

    @Override
    public ActivityStarter messageScreen(int id) {
        // The id is the filtered screen id passed to FilterOrganizerActivity.
        return open(FilterOrganizerActivity.Companion.createIntent(getActivity(), id));
    }

    @Override
    public ActivityStarter ratingScreen() {
        return open(CreateSelectPhotosActivity.Companion.newIntent(getActivity()));
    }

    @Override
    public ActivityStarter feedbackScreen() {
        return open(CreateSelectEventTypeActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter sizedScreen(int width, int height, int paddingTop, int paddingBottom) {
        return open(CreateAddVideoLinkActivity.starter.createIntent(getActivity(), width, height, paddingTop, paddingBottom));
    }

    @Override
    public ActivityStarter searchScreen(String query) {
        // The query string is passed to UserProfileActivity as a user id, not as search text.
        return open(UserProfileActivity.intentFactory.createIntentWithUserId(getActivity(), query));
    }

    @Override
    public ActivityStarter placesScreen(String title) {
        // The title is not used; the result is always nothing().
        return nothing();
    }

    @Override
    public ActivityStarter subtitleScreen(Bundle bundle, String subtitle) {
        return open(PaymentPayPalConfirmActivity.Companion.createIntent(getActivity(), bundle, subtitle));
    }

    @Override
    public ActivityStarter webLinkScreen(String url, String title) {
        return open(DonationDetailsActivity.Companion.createIntent(getActivity(), url, title));
    }

    @Override
    public ActivityStarter webViewScreen(String share) {
        // Uri.parse does not validate the string. Whatever it holds becomes the data of a plain
        // VIEW intent, the same kind shareScreen builds.
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(share)));
    }

    @Override
    public ActivityStarter feedItemDetailScreen(long feedItemId, long initialItemId, String title, ScoutFeedItemType feedItemType) {
        return open(CommentsActivity.intents.createNotificationIntent(getActivity(), feedItemId, initialItemId, title, feedItemType));
    }

    @Override
    public ActivityStarter joinScreen(boolean fromWelcome) {
        // fromWelcome is not used; the intent matches what signInScreen(false) builds.
        return open(JoinActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter infoScreen(Bundle intentBundle) {
        return open(PaymentPayPalActivity.Companion.newIntent(getActivity(), intentBundle));
    }

    @Override
    public ActivityStarter calendarScreen() {
        return open(ReadingListActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter dashboardScreen() {
        return open(CreatePlaceTypeActivity.Companion.newIntent(getActivity()));
    }

    @Override
    public ActivityStarter downloadScreen() {
        return open(TutorialActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter colorScreen(int color, int current, int lastChecked) {
        return open(EditNumberActivity.Companion.createIntent(getActivity(), color, current, lastChecked));
    }

    @Override
    public ActivityStarter mapLocationScreen(double latitude, double longitude) {
        // Puts the coordinates both in the geo path and in q. For latitude 51.5 and longitude
        // -0.12 the URI is geo:51.5,-0.12?q=51.5,-0.12. Doubles use Java's default text form, so a
        // value as small as 0.00001 appears as 1.0E-5.
        return open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)));
    }

    @Override
    public ActivityStarter detailScreenWithTitle(Bundle intentBundle, String chop) {
        return open(UpdatesDetailsActivity.Companion.createIntent(getActivity(), intentBundle, chop));
    }

    @Override
    public ActivityStarter detailScreen(Bundle intentBundle) {
        // The bundle is not used; the result is always nothing(). detailScreenWithTitle is the
        // variant that opens a screen.
        return nothing();
    }

    @Override
    public ActivityStarter editScreen(Bundle args, int index) {
        return open(PhotoPreviewActivity.Companion.newIntent(getActivity(), args, index));
    }

    @Override
    public ActivityStarter publicationScreen(long id) {
        // Same screen as eventDetailScreen: DetailsPublicationActivity, which detailsScreen also
        // uses for PUBLICATION.
        return eventDetailScreen(id);
    }

    @Override
    public ActivityStarter projectScreen(long id) {
        // Same screen as memberScreen: DetailsProjectActivity, which detailsScreen also uses for
        // PROJECT.
        return memberScreen(id);
    }

    @Override
    public ActivityStarter textInfoScreen(int id, String title, String text) {
        return nothing();
    }

    @Override
    public ActivityStarter facilitiesScreen(String title, List<Facility> facilities) {
        return open(FacilitiesActivity.Companion.createIntent(getActivity(), title, facilities));
    }

    @Override
    public ActivityStarter welcomeScreen() {
        return open(CreateSelectTopicsActivity.Companion.newIntent(getActivity()));
    }

    @Override
    public ActivityStarter newsScreen() {
        // newsScreen, scoutNewsScreen, eventsScreen, scoutPlacesScreen, publicationsScreen and
        // projectsScreen all return nothing().
        return nothing();
    }

    @Override
    public ActivityStarter scoutNewsScreen() {
        return nothing();
    }

    @Override
    public ActivityStarter eventsScreen() {
        return nothing();
    }

    @Override
    public ActivityStarter scoutPlacesScreen() {
        return nothing();
    }

    @Override
    public ActivityStarter publicationsScreen() {
        return nothing();
    }

    @Override
    public ActivityStarter projectsScreen() {
        return nothing();
    }

    @Override
    public void finish() {
        // Sets no result. closeScreen, goBack, navigateUp, navigateBack, close, finish2 and
        // finishScreen each do exactly the same.
        getActivity().finish();
    }

    @Override
    public void finishAffinity() {
        // Also finishes the activities below this one in the task that share its affinity.
        getActivity().finishAffinity();
    }

    @Override
    public ActivityStarter mainScreen(int flags) {
        // The flags argument goes on the intent first, and open then adds any withFlags flags.
        // JoinPresenter passes NEW_TASK and CLEAR_TASK so that home replaces the task.
        return open(HomeActivity.Companion.createIntent(getActivity(), false).addFlags(flags));
    }

    @Override
    public ActivityStarter signInScreen(boolean clearTask) {
        Intent intent = JoinActivity.Companion.createIntent(getActivity());
        // With clearTask the sign-in screen starts a new task and clears the old one; without it,
        // it opens on top of the current screen.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return open(intent);
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    @Override
    public void goBack() {
        getActivity().finish();
    }

    @Override
    public void navigateUp() {
        getActivity().finish();
    }

    @Override
    public void navigateBack() {
        getActivity().finish();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void finish2() {
        getActivity().finish();
    }

    @Override
    public void finishScreen() {
        getActivity().finish();
    }

    @Override
    public ScoutNavigator withFlags(int flags) {
        // ORs the new flags with this navigator's own, so withFlags(A).withFlags(B) opens with
        // A|B. This navigator keeps its flags, and the copy keeps the fragment.
        return new ActivityNavigator(this, this.flags | flags);
    }

    @Override
    public ActivityStarter cameraScreen() {
        return open(CreateContentFinalActivity.starter.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter contactScreen() {
        return open(CreateSelectHomePagesActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter exploreScreen() {
        return open(CreateSelectPublicationFilesActivity.Companion.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter organizerScreen(String name, String title) {
        return open(SelectOrganizationActivity.Companion.createIntent(getActivity(), name, title));
    }

    @Override
    public ActivityStarter originalArticleScreen(long selectedArticle) {
        return open(SelectOriginalArticleActivity.Companion.createIntent(getActivity(), selectedArticle));
    }

    @Override
    public ActivityStarter originalProjectScreen(long selectedProject) {
        return open(SelectOriginalProjectActivity.Companion.newIntent(getActivity(), selectedProject));
    }

    @Override
    public ActivityStarter placePickerScreen() {
        // PlacePicker.IntentBuilder.build throws when Google Play services are missing or need
        // repair. Any exception here yields nothing() instead of reaching the caller.
        try {
            return open(new PlacePicker.IntentBuilder().build(getActivity()));
        } catch (Exception e) {
            return nothing();
        }
    }

    @Override
    public ActivityStarter logoutScreen() {
        // Opens the system notification settings page for this app's own package.
        return open(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName()));
    }

    @Override
    public ActivityStarter confirmDialogScreen(int amount, String imagePath, String projectName) {
        return open(PaymentConfirmationActivity.intentFactory.createIntent(getActivity(), amount, imagePath, projectName));
    }

    @Override
    public ActivityStarter galleryScreen(Bundle paymentInfo) {
        return open(PaymentStripeActivity.Companion.createIntent(getActivity(), paymentInfo));
    }

    @Override
    public ActivityStarter commentsScreen(String projectId, String title) {
        // The donation variant of CommentsActivity's intent, with true passed as its last
        // argument.
        return open(CommentsActivity.intents.createDonationIntent(getActivity(), projectId, title, true));
    }

    @Override
    public ActivityStarter donateScreen(String projectId, String title, String imageUrl) {
        return open(DonateActivity.companion.createIntent(getActivity(), projectId, title, imageUrl));
    }

    @Override
    public ActivityStarter faqScreen() {
        return open(SettingsActivity.launcher.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter reportScreen() {
        return open(AboutScoutingActivity.COMPANION.createIntent(getActivity()));
    }

    @Override
    public ActivityStarter shareScreen(String url) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public ActivityStarter updatesScreen(String projectId, String title) {
        return open(DonationUpdatesActivity.Companion.createIntent(getActivity(), projectId, title));
    }

    @Override
    public ActivityStarter youtubePlaylistPreviewScreen(Bundle playlist) {
        return open(YoutubePlaylistPreviewActivity.Companion.createIntent(getActivity(), playlist));
    }

    @Override
    public ActivityStarter eventDetailsScreen(long id) {
        // Goes through detailsScreen, so eventDetailsScreen(7) ends in userProfileScreen(7) and
        // opens DetailsEventActivity with 7.
        return detailsScreen(ScoutFeedItemType.EVENT, id);
    }

    @Override
    public ActivityStarter newsDetailsScreen(long id) {
        // Routed through detailsScreen to groupScreen, which opens DetailsNewsActivity with the
        // id.
        return detailsScreen(ScoutFeedItemType.NEWS, id);
    }

    @Override
    public ActivityStarter projectDetailsScreen(long id) {
        // Routed through detailsScreen to memberScreen, which opens DetailsProjectActivity with
        // the id.
        return detailsScreen(ScoutFeedItemType.PROJECT, id);
    }

    @Override
    public ActivityStarter publicationDetailsScreen(long id) {
        // Routed through detailsScreen to eventDetailScreen, which opens
        // DetailsPublicationActivity with the id.
        return detailsScreen(ScoutFeedItemType.PUBLICATION, id);
    }

    @Override
    public ActivityStarter scoutNewsDetailsScreen(long id) {
        // Routed through detailsScreen to eventScreen, which opens DetailsScoutNewsActivity with
        // the id.
        return detailsScreen(ScoutFeedItemType.SCOUT_NEWS, id);
    }

    @Override
    public ActivityStarter scoutPlaceDetailsScreen(long id) {
        // Routed through detailsScreen to ticketScreen, which opens DetailsScoutPlaceActivity with
        // the id.
        return detailsScreen(ScoutFeedItemType.SCOUT_PLACE, id);
    }
}
