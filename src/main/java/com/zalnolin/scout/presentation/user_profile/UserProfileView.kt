/*
 * Shows a user's profile screen: avatar, cover image, name, country, follower and following
 * counts, a follow toggle and tabbed content, and passes user actions to the presenter. initialize
 * sets up the toolbar and pager and watches the app bar offset so the header fades and the pager
 * resizes while scrolling. The presenter calls renderProfile, which sets mode and then binds the
 * counts and tabs, and calls bindFollowState, markFollowed and markUnfollowed for the toggle. mode
 * is shared state: it decides whether the edit menu is inflated and what the code-1000 dialog
 * does. The follow listener is detached around changes made in code so they don't reach the
 * presenter.
 */
package com.zalnolin.scout.presentation.user_profile

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.domain.model.user_profile.UserProfile
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.OptionsMenuInvalidator
import com.zalnolin.scout.presentation.common.extensions.getTintedDrawable
import com.zalnolin.scout.presentation.common.extensions.loadImageOrPlaceholderWithCallback
import com.zalnolin.scout.presentation.common.extensions.loadRoundedImageOrPlaceholder
import com.zalnolin.scout.presentation.common.extensions.setUpWithViewPagerAndCustomTab
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.error.ErrorDisplay
import com.zalnolin.scout.presentation.presenter.BaseContentView
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet
import kotlin.math.abs
import kotlin.math.pow
import org.scout.android.R

/**
 * View half of the profile screen; presenter is supplied through BaseContentView, and every click
 * is forwarded to it rather than handled here.
 */
class UserProfileView(
    private val tabAdapter: UserProfilePagerAdapter,
    private val optionsMenuInvalidator: OptionsMenuInvalidator,
    private val followCountFormatter: FollowCountFormatter,
    private val fragmentManager: FragmentManager,
    private val dialogCreator: DialogAndSnackbarHelper
) : BaseContentView<UserProfilePresenter>(dialogCreator, fragmentManager), ErrorDisplay {

    override val layoutId = R.layout.activity_user_profile
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val snackBarContainer: ViewGroup by bindView(android.R.id.content)
    val toolbarLayout: CollapsingToolbarLayout by bindView(R.id.toolbarLayout)
    val appBarLayout: AppBarLayout by bindView(R.id.appBar)
    val followers: TextView by bindView(R.id.followers)
    val following: TextView by bindView(R.id.following)
    val followButton: ToggleButton by bindView(R.id.follow)
    val locationView: TextView by bindView(R.id.location)
    val profileContentView: ViewGroup by bindView(R.id.profileContent)
    val userInfoRoot: ViewGroup by bindView(R.id.userInfoRoot)
    val viewPager: ViewPager by bindView(R.id.userProfileViewPager)
    val tabLayout: TabLayout by bindView(R.id.userProfileTabs)
    val profileImageView: ImageView by bindView(R.id.profileImage)
    val coverImageView: ImageView by bindView(R.id.coverImage)
    val coverImageOverlayView: View by bindView(R.id.coverImageOverlay)
    val followersContainer: View by bindView(R.id.followersContainer)
    val followingContainer: View by bindView(R.id.followingContainer)
    /**
     * Stays NONE until renderProfile runs, so an error arriving before the first render takes the
     * NONE branch of showOptionsDialog.
     */
    private var mode = ProfileMode.NONE

    override fun initialize() {
        toolbar.apply { navigationIcon = getTintedDrawable(toolbar, R.drawable.ic_back_primary, R.color.back_arrow_white_tint) }
        setSupportActionBar(toolbar)

        viewPager.adapter = tabAdapter
        tabLayout.setUpWithViewPagerAndCustomTab(viewPager)

        // Read once here and captured by the listener below, so the pager height is always
        // computed against this value.
        val screenHeight = getScreenHeight()

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            profileContentView.alpha = offsetAlpha(appBarLayout, verticalOffset)
            // Runs on every offset change, so the pager grows as the app bar collapses and fills
            // the screen below it.
            updateHeaderHeight(screenHeight, verticalOffset)
        })

        setClickListeners()
    }

    override fun displayError(message: String, code: Int, action: ((View) -> Unit)?) {
        when (code) {
            1002 -> dialogCreator.showGenericErrorDialog()
            // The dialog chosen for code 1000 depends on mode: back out of the screen if nothing
            // has rendered yet, just dismiss for another user's profile, nothing for one's own.
            1000 -> showOptionsDialog()
            else -> dialogCreator.showSnackbar(snackBarContainer, action)
        }
    }

    fun showReportDialog(userId: Long) {
        MoreActionsBottomSheet.companion.newInstance(userId, ContentType.USER, false, "").showBottomSheet(fragmentManager)
    }

    private fun updateHeaderHeight(screenHeight: Int, verticalOffset: Int) {
        val headerHeightPx = computeHeaderHeight(screenHeight, verticalOffset)
        // Layout is requested only when the height actually changes, since this runs for each
        // scroll step.
        if (viewPager.height != headerHeightPx) {
            viewPager.layoutParams.height = headerHeightPx
            viewPager.requestLayout()
        }
    }

    // 1 when the app bar is fully expanded, falling steeply towards 0 as it collapses
    private fun offsetAlpha(appBarLayout: AppBarLayout, verticalOffset: Int): Float {
        // With totalScrollRange 200 and offset -100, value is (200 - 100) / 200 = 0.5, and 0.5^4
        // gives alpha 0.0625.
        val value = (appBarLayout.totalScrollRange - abs(verticalOffset).toDouble()) / appBarLayout.totalScrollRange
        return value.pow(4.0).toFloat()
    }

    private fun computeHeaderHeight(screenHeight: Int, verticalOffset: Int): Int {
        // verticalOffset is 0 when expanded and negative when collapsing; with screen 2000, app
        // bar 600 and offset -400, the pager gets 2000 - 200 = 1800 px.
        return screenHeight - (appBarLayout.height + verticalOffset)
    }

    private fun setFollowChecked(isFollowed: Boolean) {
        // Started before the change so the check state and visibility change animate within
        // userInfoRoot.
        TransitionManager.beginDelayedTransition(userInfoRoot)
        followButton.isChecked = isFollowed
        followButton.setVisible(true)
    }

    private fun bindFollowers(userProfile: UserProfile) {
        // A count of 0 dims the container to 0.5 and makes it non-clickable but still shows the
        // text; only a negative count hides the text.
        setFollowersAlpha(if (userProfile.followersCount <= 0) 0.5.toFloat() else 1F)
        setFollowersClickable(userProfile)
        followers.text = followCountFormatter.getFollowersText(userProfile.followersCount)
        followers.setVisible(userProfile.followersCount >= 0)
    }

    private fun bindFollowing(userProfile: UserProfile) {
        setFollowingAlpha(if (userProfile.followingCount <= 0) 0.5.toFloat() else 1F)
        setFollowingClickable(userProfile)
        following.text = followCountFormatter.getFollowingText(userProfile.followingCount)
        following.setVisible(userProfile.followingCount >= 0)
    }

    private fun bindCountry(userProfile: UserProfile) {
        // A blank country leaves locationView as it was; it is never hidden here.
        if (!userProfile.country.isBlank()) {
            locationView.text = userProfile.country
            locationView.setVisible(true)
        }
    }

    private fun showOptionsDialog() = when (mode) {
        ProfileMode.NONE -> dialogCreator.showNoInternetDialog { _, _ -> presenter.onBackPressed() }
        // The CURRENT case falls to the empty branch and shows nothing.
        ProfileMode.OTHER_USER -> dialogCreator.showNoInternetDialog { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
        else -> {
        }
    }

    private fun getScreenHeight(): Int {
        // Returns the display height in pixels as reported by the default display.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        return size.y
    }

    fun bindProfile(userProfile: UserProfile) {
        bindCountry(userProfile)
        bindUser(userProfile)
        setFollowingClickable(userProfile)
        setFollowersClickable(userProfile)

        tabAdapter.setProfile(userProfile)
        // Rebuilds the options menu so onCreateOptionsMenu sees the mode set by renderProfile.
        optionsMenuInvalidator.invalidateMenu()
    }

    private fun setFollowListener(userId: String) {
        // Checking follows at once, while unchecking only opens the confirmation dialog.
        followButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.followUser(userId) else showUnfollowConfirmation(userId)
        }
    }

    fun markFollowed() {
        setFollowChecked(true)
    }

    fun markUnfollowed() {
        setFollowChecked(false)
    }

    fun bindFollowState(userProfile: UserProfile) {
        // The listener is removed first so setting the check state from the profile does not call
        // followUser or start an unfollow; enableFollow then reattaches it.
        disableFollowButton()
        setFollowChecked(userProfile.isFollowedByCurrentUser)
        enableFollow(userProfile.id)
    }

    private fun setClickListeners() {
        followingContainer.setOnClickListener { presenter.openFollowingList() }
        followersContainer.setOnClickListener { presenter.openFollowersList() }
    }

    private fun setFollowersAlpha(alpha: Float) {
        followersContainer.alpha = alpha
    }

    private fun setFollowersClickable(userProfile: UserProfile) {
        // Clickable only when there is at least one follower, so an empty list cannot be opened.
        followersContainer.isClickable = userProfile.followersCount > 0
    }

    private fun setFollowingAlpha(alpha: Float) {
        followingContainer.alpha = alpha
    }

    private fun setFollowingClickable(userProfile: UserProfile) {
        followingContainer.isClickable = userProfile.followingCount > 0
    }

    fun renderProfile(userProfile: UserProfile) {
        profileImageView.loadRoundedImageOrPlaceholder(userProfile.profileImage, R.drawable.img_profile_placeholder_lg)
        // The overlay is shown from the load callback, so it stays hidden until the image loader
        // calls back.
        coverImageView.loadImageOrPlaceholderWithCallback(userProfile.coverImage, R.drawable.stripe_payment_background) {
            coverImageOverlayView.setVisible(true)
        }
        toolbarLayout.title = userProfile.fullName
        // Set before bindProfile so the menu invalidation it triggers inflates the edit menu only
        // for the current user.
        mode = if (userProfile.currentUser) ProfileMode.CURRENT else ProfileMode.OTHER_USER
        bindProfile(userProfile)
    }

    private fun resetFollowToggle(userId: String) {
        // Detached so that toggle() does not re-enter the listener and start another follow or
        // unfollow.
        followButton.setOnCheckedChangeListener(null)
        followButton.toggle()
        setFollowListener(userId)
    }

    // The toggle is put back until the user confirms the unfollow in the dialog
    private fun showUnfollowConfirmation(userId: String) {
        resetFollowToggle(userId)
        dialogCreator.showUnfollowDialog { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // The toggle was flipped back to checked when the dialog opened; confirming flips it
            // to unchecked again before the unfollow request, while cancelling leaves it checked.
            resetFollowToggle(userId)
            presenter.unfollowUser(userId)
        }
    }

    /**
     * Also drops the listener, so check-state changes made while disabled reach no one until
     * enableFollow.
     */
    fun disableFollowButton() {
        followButton.isEnabled = false
        followButton.setOnCheckedChangeListener(null)
    }

    fun bindUser(userProfile: UserProfile) {
        bindFollowers(userProfile)
        bindFollowing(userProfile)
    }

    fun enableFollow(userId: String) {
        followButton.isEnabled = true
        setFollowListener(userId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the user's own profile gets the edit menu; other modes inflate nothing.
        if (mode == ProfileMode.CURRENT) inflater.inflate(R.menu.user_profile_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when {
        // apply runs the presenter call and still returns true, marking the item as handled.
        item.itemId == R.id.actionEdit -> true.apply { presenter.openEditor() }
        item.itemId == android.R.id.home -> true.apply { presenter.onBackPressed() }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * NONE is the state before any profile is rendered; CURRENT and OTHER_USER come from
     * userProfile.currentUser.
     */
    enum class ProfileMode { NONE, CURRENT, OTHER_USER }
}
