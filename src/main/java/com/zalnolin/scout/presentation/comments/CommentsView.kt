/*
 * Android view for the comments screen. setupViews wires the toolbar, retry button, list and input
 * field to CommentsPresenter, and the presenter calls the public methods to switch a ViewAnimator
 * among loading, list, no-comments and empty children. The input view is hidden while loading or
 * in the empty state, and shown with the list or no-comments child. Tapping a comment inserts a
 * mention of its author into the input, and sending hands the text to the presenter. displayError
 * turns error codes into the empty state or a dialog.
 */
package com.zalnolin.scout.presentation.comments

import android.text.method.TextKeyListener
import android.view.MenuItem
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.image.KeyboardUtils
import com.zalnolin.scout.domain.model.comments.Comment
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.RoundedButton
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.common.toolbar.SubtitleRunnable
import com.zalnolin.scout.presentation.common.input_view.InputView
import com.zalnolin.scout.presentation.error.ErrorDisplay
import com.zalnolin.scout.presentation.presenter.BaseContentView
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet
import org.scout.android.R

class CommentsView(
    private val commentsAdapter: CommentAdapter,
    private val dialogCreator: DialogAndSnackbarHelper,
    private val fragmentManager: FragmentManager
) :
    BaseContentView<CommentsPresenter>(dialogCreator, fragmentManager),
    ErrorDisplay {
    override val layoutId: Int
        get() = R.layout.activity_comments

    private fun setupCommentsList() {
        // RecyclerView does not allow stable ids to be toggled once the adapter has observers, so
        // this has to run before the adapter is attached below.
        commentsAdapter.setHasStableIds(true)
        commentsAdapter.setCommentClickListener { _, comment ->
            appendMentionText(comment.author)
        }

        commentsList.adapter = commentsAdapter
    }

    private fun appendMentionText(author: String) {
        // Example: an author of "kim" appends "@kim " to whatever text is already typed.
        inputView.textField.append("@" + author + " ")
    }

    /**
     * ViewAnimator children used here: 0 loading, 1 list, 2 no comments yet, 3 empty. The
     * layout's child order must match these indexes.
     */
    private fun showInputView() {
        setDisplayedChildIfChanged(commentsViewAnimator, 1)
        inputView.setVisible(true)
    }

    fun clearInput() {
        inputView.clearText()
    }

    /**
     * Replaces all adapter items via setItems; showComments appends instead.
     */
    fun appendComments(comments: List<Comment>) {
        showInputView()
        commentsAdapter.setItems(comments)
    }

    fun showNoCommentsState() {
        setDisplayedChildIfChanged(commentsViewAnimator, 2)
        inputView.setVisible(true)
    }

    fun showLoadingState() {
        setDisplayedChildIfChanged(commentsViewAnimator, 0)
        inputView.setVisible(false)
        // Also closes the soft keyboard, since the input it was typing into has just been hidden.
        KeyboardUtils.hideKeyboard(context, inputView)
    }

    fun setAvatar(avatarUrl: String) {
        inputView.avatarUrl = avatarUrl
    }

    private fun setupItemAnimator() {
        (commentsList.itemAnimator as SimpleItemAnimator).apply {
            changeDuration = 0L
            removeDuration = 0L
            addDuration = 500L
        }
    }

    fun showComments(comments: List<Comment>) {
        showInputView()
        commentsAdapter.appendItems(comments)
        // Scrolls to the adapter's last index so the newly appended comments are in view.
        commentsList.scrollToPosition(commentsAdapter.lastIndex)
    }

    fun scrollToCommentPosition(position: Int) {
        commentsList.scrollToPosition(position)
    }

    fun setTitle(subject: String) {
        // Posted to the toolbar's queue, so the subtitle is set later on the UI thread rather than
        // during setup.
        toolbar.post(SubtitleRunnable(toolbar, subject))
    }

    private fun setupInputView() {
        inputView.onSendClicked = { _, comment ->
            presenter.onCommentSubmitted(comment)
        }

        inputView.textField.keyListener = TextKeyListener.getInstance()
    }

    fun showReportDialog(commentNodeId: Long) {
        // Shows the more-actions sheet for the given id, using the fragment manager passed to the
        // constructor.
        MoreActionsBottomSheet.companion.newInstance(commentNodeId, ContentType.CONTENT, true, "")
            .showBottomSheet(fragmentManager)
    }

    fun showGenericError() {
        dialogCreator.showGenericErrorDialog()
    }

    fun showErrorDialog(errorCode: Int) {
        dialogCreator.showSpecificError(errorCode, R.string.comments_screen_error_title)
    }

    fun showEmptyState() {
        inputView.setVisible(false)
        setDisplayedChildIfChanged(commentsViewAnimator, 3)
    }

    fun showNotSignedInError() {
        dialogCreator.showDismissibleDialog(
            R.string.comments_screen_not_signed_in_error_title,
            R.string.comments_screen_not_signed_in_error_message
        )
    }

    fun showNotVerifiedError() {
        dialogCreator.showDismissibleDialog(
            R.string.comments_screen_not_signed_in_error_title,
            R.string.comments_screen_not_verify_error_message
        )
    }

    val commentsViewAnimator: ViewAnimator by bindView(R.id.commentsViewAnimator)
    val inputView: InputView by bindView(R.id.inputView)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val commentsList: RecyclerView by bindView(R.id.commentsList)
    val retryButton: RoundedButton by bindView(R.id.internetErrorRetry)

    override fun displayError(message: String, code: Int, errorActionPerformer: ((View) -> Unit)?) {
        // -1 and 1000 switch to the empty-state child and hide the input. 1001 shows the generic
        // dialog. Any other code shows a specific dialog titled with the comments error string.
        when (code) {
            -1, 1000 -> showEmptyState()
            1001 -> showGenericError()
            else -> showErrorDialog(code)
        }
    }

    override fun setupViews() {
        setupToolbar(toolbar)
        // Tapping the toolbar calls onSharePressed, which navigates according to donation or item
        // type.
        toolbar.setOnClickListener {
            presenter.onSharePressed()
        }

        retryButton.setOnClickListener {
            presenter.refreshComments()
        }

        setupCommentsList()
        setupInputView()
        setupItemAnimator()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's home button goes through the presenter, which closes the screen.
            android.R.id.home->{
                presenter.onBackPressed()
                true
            }
            else-> super.onOptionsItemSelected(item)
        }

    }
}
