/*
 * Gathers the comment use cases behind one model for the comments screen and inherits reading-list
 * support from AddToReadingListModel. Each method configures one use case through chained
 * with-setters and returns the Rx stream from execute. Comment lists, user status and username
 * come as Single, while the logged-in profile comes as a Flowable. Node comments and donation
 * comments follow separate paths, and only the donation paths pass a DateParser to their use case.
 * Every comment list call also takes a username.
 */
package com.zalnolin.scout.presentation.comments;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.domain.model.comments.NewComment;
import com.zalnolin.scout.domain.model.comments.NewDonationCommentRequest;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import app.usecase.comments.GetDonationCommentsUseCase;
import app.usecase.comments.GetNodeCommentsUseCase;
import app.usecase.comments.GetUsernameUseCase;
import app.usecase.comments.PostCommentUseCase;
import app.usecase.comments.PostDonationCommentUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class CommentsRepository extends AddToReadingListModel {
    private final GetNodeCommentsUseCase getCommentsUseCase;
    private final PostCommentUseCase addCommentUseCase;
    private final GetDonationCommentsUseCase getDonationCommentsUseCase;
    private final PostDonationCommentUseCase postDonationCommentUseCase;
    private final UserStatusUseCase getUserStatusUseCase;
    private final GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase;
    private final GetUsernameUseCase getUsernameUseCase;
    /**
     * Passed to the donation comment loader only; postDonationComment uses the parser given as its
     * argument instead of this field.
     */
    private final DateParser timeFormatter;

    /**
     * The reading-list use case reaches the superclass before its own null check runs, because the
     * super call must come first; every other dependency is checked before any field is set.
     */
    public CommentsRepository(GetNodeCommentsUseCase getCommentsUseCase, PostCommentUseCase addCommentUseCase, GetDonationCommentsUseCase getDonationCommentsUseCase, PostDonationCommentUseCase postDonationCommentUseCase, UserStatusUseCase getUserStatusUseCase, GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase, GetUsernameUseCase getUsernameUseCase, DateParser timeFormatter, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(addToReadingListUseCase);
        Intrinsics.checkNotNullParameter(getCommentsUseCase, "getCommentsUseCase");
        Intrinsics.checkNotNullParameter(addCommentUseCase, "addCommentUseCase");
        Intrinsics.checkNotNullParameter(getDonationCommentsUseCase, "getDonationCommentsUseCase");
        Intrinsics.checkNotNullParameter(postDonationCommentUseCase, "postDonationCommentUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkNotNullParameter(getCurrentlyLoggedInUserUseCase, "getCurrentlyLoggedInUserUseCase");
        Intrinsics.checkNotNullParameter(getUsernameUseCase, "getUsernameUseCase");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");
        this.getCommentsUseCase = getCommentsUseCase;
        this.addCommentUseCase = addCommentUseCase;
        this.getDonationCommentsUseCase = getDonationCommentsUseCase;
        this.postDonationCommentUseCase = postDonationCommentUseCase;
        this.getUserStatusUseCase = getUserStatusUseCase;
        this.getCurrentlyLoggedInUserUseCase = getCurrentlyLoggedInUserUseCase;
        this.getUsernameUseCase = getUsernameUseCase;
        this.timeFormatter = timeFormatter;
    }

    /**
     * Configures the posting use case with the comment and then the username, and returns the
     * Single from execute typed as a list of comments.
     */
    public Single<List<Comment>> addComment(NewComment newComment, String username) {
        Intrinsics.checkNotNullParameter(newComment, "newComment");
        Intrinsics.checkNotNullParameter(username, "username");
        return (Single)this.addCommentUseCase.withComment(newComment).withUsername(username).execute();
    }

    /**
     * nodeId is a primitive long, so only the username needs a null check.
     */
    public Single<List<Comment>> getComments(long nodeId, String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Unlike the donation loader, this path passes no DateParser to its use case.
        return (Single)this.getCommentsUseCase.withNodeId(nodeId).withUsername(username).execute();
    }

    /**
     * Loads comments for a donation project rather than a node, configuring the project id, then
     * the stored parser, then the username.
     */
    public Single<List<Comment>> getDonationComments(String donationProjectId, String username) {
        Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
        Intrinsics.checkNotNullParameter(username, "username");
        return (Single)this.getDonationCommentsUseCase.withProjectId(donationProjectId).withTimeFormatter(this.timeFormatter).withUsername(username).execute();
    }

    /**
     * Delegates straight to the profile use case without configuration, returning a Flowable
     * rather than a Single.
     */
    public Flowable<UserProfile> getCurrentUser() {
        return this.getCurrentlyLoggedInUserUseCase.execute();
    }

    /**
     * Delegates without configuration; the result is a single UserStatus emission.
     */
    public Single<UserStatus> getUserStatus() {
        return this.getUserStatusUseCase.execute();
    }

    /**
     * Delegates without configuration.
     */
    public Single<String> getUsername() {
        return this.getUsernameUseCase.execute();
    }

    /**
     * The caller supplies the parser, so posting can use a different DateParser from the one used
     * for loading; the setters run in the order project id, comment, parser, username.
     */
    public Single<List<Comment>> postDonationComment(String donationProjectId, NewDonationCommentRequest comment, DateParser timeFormatter, String username) {
        Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(username, "username");
        return (Single)this.postDonationCommentUseCase.withProjectId(donationProjectId).withComment(comment).withTimeFormatter(timeFormatter).withUsername(username).execute();
    }
}
