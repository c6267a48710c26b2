/*
 * Hosts the comments screen: its presenter and view come from fields that CommentsComponent fills
 * during initialize, and IntentFactory builds the intents that start it. A node intent carries a
 * node id, a subject and an item type, and the notification variant also carries a comment id. A
 * donation intent carries a project id, a subject and a from-donations flag. getView and
 * getPresenter throw Kotlin's uninitialized-property error if they are read before injection has
 * set their fields.
 */
package com.zalnolin.scout.presentation.comments;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.comments.di.CommentsComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsActivity extends BaseActivity<CommentsPresenter, CommentsView> {
    /**
     * Shared factory; the marker constructor only forwards to the private one.
     */
    public static final CommentsActivity.IntentFactory intents = new CommentsActivity.IntentFactory(null);

    public CommentsPresenter presenter;
    public CommentsView commentsView;

    /**
     * Created with the activity itself as a field initializer, before initialize runs.
     */
    private final CommentsComponent injector = new CommentsComponent(this);

    @Override public void initialize() {
        // Must run before getView or getPresenter, which throw while their fields are still null.
        injector.inject(this);
    }

    @Override public CommentsView getView() {
        CommentsView view = this.commentsView;
        if (view == null) {
            // The helper itself throws, so the following throw null is never reached and only ends
            // the branch.
            Intrinsics.throwUninitializedPropertyAccessException("commentsView");
            throw null;
        }

        return view;
    }

    @Override public CommentsPresenter getPresenter() {
        CommentsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsPresenter");
            throw null;
        }

        return currentPresenter;
    }

    public static final class IntentFactory {
        /**
         * Builds the plain node intent first, then adds the comment id under
         * notificationCommentId, so it carries every extra of createIntent as well.
         */
        public final Intent createNotificationIntent(Context context, long commentId, long nodeId, String subject, ScoutFeedItemType itemType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intrinsics.checkNotNullParameter(itemType, "itemType");
            Intent intent = this.createIntent(context, nodeId, subject, itemType).putExtra("notificationCommentId", commentId);
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(context, nodeI\u2026ON_COMMENT_ID, commentId)");
            return intent;
        }

        public final Intent createIntent(Context context, long nodeId, String subject, ScoutFeedItemType itemType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intrinsics.checkNotNullParameter(itemType, "itemType");
            // itemType is stored as an extra, so ScoutFeedItemType must be Serializable or
            // Parcelable for this overload to apply.
            Intent intent = new Intent(context, CommentsActivity.class).putExtra("nodeIdKey", nodeId)
                    .putExtra("subjectKey", subject).putExtra("itemTypeKey", itemType);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Comments\u2026(ITEM_TYPE_KEY, itemType)");
            return intent;
        }

        public final Intent createDonationIntent(Context context, String donationProjectId, String subject, boolean fromDonations) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
            Intrinsics.checkNotNullParameter(subject, "subject");
            // Carries no node id or item type; the only extras are fromDonationsKey, subjectKey
            // and donationProjectIdKey.
            Intent intent = new Intent(context, CommentsActivity.class).putExtra("fromDonationsKey", fromDonations)
                    .putExtra("subjectKey", subject).putExtra("donationProjectIdKey", donationProjectId);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Comments\u2026D_KEY, donationProjectId)");
            return intent;
        }

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
