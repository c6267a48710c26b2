/*
 * Fragment for the "more" screen: a profile header, several cards of navigation entries and a
 * sign-out button, all bound lazily by view id. bindListeners forwards each entry's click to a
 * presenter method, and the donate entry also passes a title read from resources. showUserProfile
 * and showSignedOut switch between the signed-in and signed-out layouts by toggling the same group
 * of cards, then reveal the main container. setNotificationIcon swaps the notification entry's
 * leading drawable. Sign-out first goes through the OAuth module's requestAccess, and the
 * presenter's signOut runs however that request ends.
 */
package com.zalnolin.scout.presentation.more

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.presentation.base.BaseView
import app.auth.OAuthManager
import com.zalnolin.scout.domain.model.role.Role
import com.zalnolin.scout.domain.model.user_profile.UserProfile
import com.zalnolin.scout.presentation.common.RoundedButton
import com.zalnolin.scout.presentation.common.extensions.loadRoundedImageOrPlaceholder
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.error.ErrorDisplay
import com.zalnolin.scout.presentation.link_preview.MoreSection
import org.jboss.aerogear.android.core.Callback
import org.scout.android.R

open class MoreFragment2 : BaseView<MorePresenter>(), ErrorDisplay {
    override val layoutId = R.layout.fragment_more

    private val profileImagePlaceholder = R.drawable.img_profile_placeholder_lg

    val snackBarContainer: ViewGroup by bindViewById(android.R.id.content)
    val mainContainer: View by bindViewById(R.id.linearLayout)
    val goToGalleryButton: TextView by bindViewById(R.id.goToGalleryView)
    val goToUserProfileButton: CardView by bindViewById(R.id.goToUserProfileView)
    val settingsCard: View by bindViewById(R.id.settingsCard)
    val goToSettingsButton: TextView by bindViewById(R.id.goToSettings)
    val goToScoutingAroundMeButton: TextView by bindViewById(R.id.goToScoutingAroundMe)
    val goToAboutScouting: TextView by bindViewById(R.id.goToAboutScouting)
    val goToJoinButton: CardView by bindViewById(R.id.goToJoinView)
    val goToMyReadingListButton: TextView by bindViewById(R.id.goToMyReadingListView)
    val goToNotificationsButton: TextView by bindViewById(R.id.goToNotificationsView)
    val loggedInOptionsCard: CardView by bindViewById(R.id.loggedInOptionsCard)
    val goToIntranet: View by bindViewById(R.id.goToIntranet)
    val profileImage: ImageView by bindViewById(R.id.profileImage)
    val usernameText: TextView by bindViewById(R.id.usernameText)
    val goToDonationsView: TextView by bindViewById(R.id.goToDonationsView)
    val goToShopView: TextView by bindViewById(R.id.goToShopView)
    val goToLibraryView: TextView by bindViewById(R.id.goToLibrary)
    val goToMapSdgView: TextView by bindViewById(R.id.goToMapSdg)
    val signOutView: RoundedButton by bindViewById(R.id.signOut)

    /**
     * Returns a drawable resource id: the variant with an indicator when hasNotification is true,
     * the plain icon otherwise.
     */
    private fun getNotificationIcon(hasNotification: Boolean): Int {
        return if (hasNotification) {
            R.drawable.ic_filter_notifications_indicator
        } else {
            R.drawable.ic_filter_notifications
        }
    }


    /**
     * Toggles the four views that appear only for a signed-in user as one group; the method is
     * open so subclasses can add more views.
     */
    open fun setSignedInVisibility(visible: Boolean) {
        goToUserProfileButton.setVisible(visible)
        loggedInOptionsCard.setVisible(visible)
        signOutView.setVisible(visible)
        settingsCard.setVisible(visible)
    }

    open fun setJoinVisibility(visible: Boolean) {
        goToJoinButton.setVisible(visible)
    }

    fun setNotificationIcon(hasNotification: Boolean) {
        // The arguments are left, top, right and bottom drawables, so the icon goes on the left
        // and 0 clears the other three sides.
        goToNotificationsButton.setCompoundDrawablesWithIntrinsicBounds(getNotificationIcon(hasNotification), 0, 0, 0)
    }

    override fun bindListeners() {
        goToGalleryButton.setOnClickListener {
            presenter.openAbout()
        }
        goToUserProfileButton.setOnClickListener {
            presenter.openMyProfile()
        }

       goToSettingsButton.setOnClickListener {
            presenter.openSearch()
        }
        goToScoutingAroundMeButton.setOnClickListener {
            presenter.openSavedItems()
        }
        goToJoinButton.setOnClickListener {
            presenter.openSignIn()
        }

        goToDonationsView.setOnClickListener {
            // The title is resolved at click time because it needs the fragment's context.
            val title = context.getString(R.string.donate_donate)
            presenter.openDonate(title)
        }

        goToShopView.setOnClickListener {
            presenter.openSettings() }

        goToLibraryView.setOnClickListener {
            presenter.openProfile() }

        goToMapSdgView.setOnClickListener { presenter.openLink(MoreSection.MAP_SDG) }
        goToNotificationsButton.setOnClickListener { presenter.openMyEvents() }
        goToMyReadingListButton.setOnClickListener { presenter.openNotifications() }
        goToAboutScouting.setOnClickListener { presenter.openFaq() }

        signOutView.setOnClickListener {
         // The fragment's context is cast to Activity because requestAccess takes an Activity; the
         // cast throws if the host context is not an Activity.
         OAuthManager.getModule().requestAccess(context as Activity, object : Callback<String> {
             override fun onSuccess(result: String) {
                 // The success and failure paths both call signOut, so a failed OAuth request does
                 // not stop the local sign-out.
                 presenter.signOut()
             }

             override fun onFailure(error: Exception) {
                 presenter.signOut()
             }
         })
        }
    }

    override fun displayError(message: String, duration: Int, action: ((View) -> Unit)?) {

    }

    /**
     * Sets the signed-in state: it fills the header, shows the signed-in cards, hides the join
     * card and shows the intranet entry only when the roles include the intranet role.
     */
    open fun showUserProfile(user: UserProfile) {
        // Falls back to the large profile placeholder when the image cannot be shown.
        profileImage.loadRoundedImageOrPlaceholder(user.profileImage, profileImagePlaceholder)
        usernameText.text = user.fullName
        setSignedInVisibility(true)
        setJoinVisibility(false)
        goToIntranet.setVisible(user.roles.contains(Role.INSTANCE.getINTRANET_USER()))
        // The container is revealed only after every card's visibility is set, in this method and
        // in showSignedOut.
        mainContainer.setVisible(true)
    }

    open fun showSignedOut() {
        // Inverse of showUserProfile for the cards. The intranet entry and the header keep
        // whatever state they had before.
        setSignedInVisibility(false)
        setJoinVisibility(true)
        mainContainer.setVisible(true)
    }
}
