/*
 * Drives a comments screen for either a feed node or a donation project. onCreate reads the launch
 * bundle, then loads comments, watches the user's status and loads the avatar, each through a
 * reactive subscription registered with this presenter. The isDonation flag is set once in
 * readArguments and picks which repository calls fetchCommentsForUser and sendComment make.
 * Posting is gated on isSignedIn and isVerified, which only change when userStatus emits. The view
 * is told to show loading, list, empty or error states, and the more-actions receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.zalnolin.scout.presentation.comments

import android.net.Uri
import android.os.Bundle
import com.zalnolin.scout.presentation.error.ErrorWrapper
import app.ui.navigation.ActivityStarter
import com.zalnolin.scout.domain.model.comments.Comment
import com.zalnolin.scout.domain.model.comments.NewComment
import com.zalnolin.scout.domain.model.comments.NewDonationCommentRequest
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import com.zalnolin.scout.domain.model.sign_in.UserStatus
import com.zalnolin.scout.presentation.background.MoreActionReceiver
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver.MoreActionsPressedListener
import com.zalnolin.scout.presentation.base.register
import com.zalnolin.scout.presentation.error.ErrorHandler
import com.zalnolin.scout.presentation.navigation.ScoutNavigator
import com.zalnolin.scout.presentation.presenter.BaseContentPresenter
import io.reactivex.Single

class CommentsPresenter(
    private val model: CommentsRepository,
    private val navigation: ScoutNavigator,
    private val errorHandler: ErrorHandler,
    private val timeFormatter: DateParser,
    private val moreActionsButtonPressedBroadcastReceiver: MoreActionsPressedReceiver,
    moreActionSelectedBroadcastReceiver: MoreActionReceiver,
    view: CommentsView
) : BaseContentPresenter<CommentsView>(
    model,
    errorHandler,
    moreActionSelectedBroadcastReceiver,
    view
),
    MoreActionsPressedListener {
    private var isDonation: Boolean = false
    /**
     * -1 means no node id, and readArguments rejects it on the non-donation path.
     */
    private var nodeId = -1L
    private var subject = ""
    private var isSignedIn = false
    private var isVerified = false
    /**
     * -1 means there is no comment to scroll to; findNotificationPosition then falls back to the
     * last item.
     */
    private var notificationCommentId = -1L
    private var donationProjectId = ""
    /**
     * Only assigned on the non-donation path, so reading it on a donation screen would throw
     * UninitializedPropertyAccessException; onSharePressed branches on isDonation before touching
     * it.
     */
    private lateinit var itemType: ScoutFeedItemType

    /**
     * Recomputes isVerified on every userStatus emission. Errors are swallowed, so the flag keeps
     * its last value, which is false until the first emission.
     */
    private fun observeUserVerified() {
        val c2 = model.userStatus
            .subscribe({ status ->
                isVerified = status == UserStatus.VERIFIED
            }, { })

        c2.register(this@CommentsPresenter)
    }

    /**
     * Same pattern as observeUserVerified, but it tracks signedIn; the two flags are updated
     * independently.
     */
    private fun observeSignedIn() {
        val c2 = model.userStatus
            .subscribe({ status ->
                isSignedIn = status.signedIn
            }, { })

        c2.register(this@CommentsPresenter)
    }

    /**
     * The string emitted by model.username is passed as the auth-token argument. Donation comments
     * are keyed by donationProjectId, all others by nodeId.
     */
    private fun fetchCommentsForUser(userAuthToken: String): Single<List<Comment>> =
        if (isDonation) {
            model.getDonationComments(
                donationProjectId,
                userAuthToken
            )
        } else {
            model.getComments(nodeId, userAuthToken)
        }

    private fun sendComment(comment: String, userAuthToken: String): Single<List<Comment>> =
        if (isDonation) {
            model.postDonationComment(
                donationProjectId,
                NewDonationCommentRequest(comment),
                timeFormatter,
                userAuthToken
            )
        } else {
            model.addComment(
                NewComment(
                    nodeId,
                    comment
                ),
                userAuthToken
            )
        }

    /**
     * Loading is shown as soon as the subscription starts, before the username resolves. Success
     * goes to showCommentsList. Errors pass the raw throwable to the handler, whereas
     * onCommentsError wraps it in ErrorWrapper. The view's retry button also calls this.
     */
    fun refreshComments() {
        val disposable = model.username
            .doOnSubscribe { presentedView.showLoadingState() }
            .flatMap { fetchCommentsForUser(it) }
            .subscribe({ showCommentsList(it) }, { errorHandler.handleError(name, it, null) })

        disposable.register(this@CommentsPresenter)
    }

    /**
     * Throws IllegalStateException when a required key is missing, which aborts onCreate before
     * any subscription starts. Donation launches need a non-empty donationProjectIdKey. Other
     * launches need a nodeIdKey other than -1 and an itemTypeKey. Every launch needs a non-blank
     * subjectKey, so "  " is rejected.
     */
    private fun readArguments(bundle: Bundle) {
        if (bundle.getBoolean("fromDonationsKey", false)) {
            isDonation = true
            donationProjectId = bundle.getString("donationProjectIdKey", "")

            if (donationProjectId == "") throw IllegalStateException("You must provide a donation id")
        } else {
            nodeId = bundle.getLong("nodeIdKey", -1L)
            if (nodeId == -1L) throw IllegalStateException("You must provide node id when launching this screen")

            if (!bundle.containsKey("itemTypeKey")) throw IllegalStateException("ItemType can not be empty")
            // The as cast throws at launch if the stored value is not a ScoutFeedItemType.
            itemType = bundle.getSerializable("itemTypeKey") as ScoutFeedItemType
        }

        subject = bundle.getString("subjectKey", "")
        if (subject.isBlank()) throw IllegalStateException("Subject can not be empty")
        notificationCommentId = bundle.getLong("notificationCommentId", -1)
    }

    override fun onBackPressed(): Boolean {
        navigation.closeScreen()
        return true
    }

    /**
     * Example: for ids [5, 9, 12], a notificationCommentId of 9 gives 1, while 7 or -1 gives
     * lastIndex 2. An empty list would give -1, but showCommentsList only calls this for non-empty
     * lists.
     */
    private fun findNotificationPosition(comments: List<Comment>): Int {
        if (notificationCommentId != -1L) {
            val commentedById =
                comments.indexOfFirst { it.id == notificationCommentId }
            if (commentedById != -1) {
                return commentedById
            }
        }

        return comments.lastIndex
    }

    /**
     * Donation screens open a web link built from the project id and subject. Other screens open a
     * destination chosen from itemType. Whichever starter is chosen is run through startAndFinish.
     */
    fun onSharePressed() {
        (if (isDonation) {
            navigation.webLinkScreen(donationProjectId, subject)
        } else {
            buildItemActionCompletable()
        }).startAndFinish()
    }

    /**
     * Used as an expression, so this when must stay exhaustive over ScoutFeedItemType; a new enum
     * constant will not compile until it gets a branch here. Every branch passes nodeId.
     */
    private fun buildItemActionCompletable(): ActivityStarter =
        when (itemType) {
            ScoutFeedItemType.EVENT -> {
                navigation.userProfileScreen(nodeId)
            }

            ScoutFeedItemType.PROJECT -> {
                navigation.memberScreen(nodeId)
            }

            ScoutFeedItemType.NEWS -> {
                navigation.groupScreen(nodeId)
            }

            ScoutFeedItemType.SCOUT_NEWS -> {
                navigation.eventScreen(nodeId)
            }

            ScoutFeedItemType.SCOUT_PLACE -> {
                navigation.ticketScreen(nodeId)
            }

            ScoutFeedItemType.PUBLICATION -> {
                navigation.eventDetailScreen(nodeId)
            }
        }

    private fun loadUserAvatar() {
        val d = model.currentUser
            .subscribe({ presentedView.setAvatar(it.profileImage) },
                { errorHandler.handleError(name, it, null) })

        d.register(this@CommentsPresenter)
    }

    /**
     * The sign-in check runs first, so a user who is neither signed in nor verified sees only the
     * not-signed-in dialog. Both flags start false, so a submit before userStatus first emits
     * shows that dialog too.
     */
    fun onCommentSubmitted(comment: String) {
        if (!isSignedIn) {
            presentedView.showNotSignedInError()
        } else if (!isVerified) {
            presentedView.showNotVerifiedError()
        } else {
            val disposable = model.username
                .flatMap { sendComment(comment, it) }
                .doOnSubscribe { presentedView.showLoadingState() }
                .subscribe({ onCommentPostedSuccess(it) }, { onCommentsError(it) })

            disposable.register(this@CommentsPresenter)
        }
    }

    /**
     * The list returned by the post goes to showComments, which appends it to the adapter and
     * scrolls to the end, rather than replacing the items.
     */
    private fun onCommentPostedSuccess(comments: List<Comment>) {
        presentedView.clearInput()
        presentedView.showComments(comments)
    }

    override fun onCreate(intentBundle: Bundle, savedInstanceState: Bundle, data: Uri?) {
        // Arguments must be read first, because refreshComments depends on isDonation, nodeId and
        // donationProjectId, and setTitle depends on subject.
        readArguments(intentBundle)
        refreshComments()
        observeSignedIn()
        observeUserVerified()
        loadUserAvatar()

        presentedView.setTitle(subject)
    }

    private fun showCommentsList(comments: List<Comment>) {
        // An empty result shows the no-comments child. Otherwise the adapter contents are replaced
        // and the list scrolls to the notified comment or to the last one.
        if (comments.isEmpty()) presentedView.showNoCommentsState()
        else {
            presentedView.appendComments(comments)
            presentedView.scrollToCommentPosition(findNotificationPosition(comments))
        }
    }

    private fun onCommentsError(throwable: Throwable) {
        errorHandler.handleError(name, ErrorWrapper(null, throwable), null)
    }

    private fun registerMoreActionsReceiver() {
        moreActionsButtonPressedBroadcastReceiver.register(context, this)
    }

    override fun onMoreActionsPressed(contentId: Long, shareUrl: String) {
        presentedView.showReportDialog(contentId)
    }


    /**
     * Unregisters here so the receiver is registered only between onResume and onPause; onResume
     * registers it again.
     */
    override fun onPause() {
        super.onPause()
        moreActionsButtonPressedBroadcastReceiver.unregister(context)
    }

    override fun onResume() {
        super.onResume()
        registerMoreActionsReceiver()
    }
}
