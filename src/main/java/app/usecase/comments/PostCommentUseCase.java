/*
 * Sends a NewComment through ScoutApi.postComment and hands back the comment list the call emits,
 * each converted with asOwnedComment for the stored username. The comment and username are
 * supplied by withComment and withUsername. Each builds a new instance copying the schedule,
 * repository and the other value, and the original is left as it was.
 */
package app.usecase.comments;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.domain.model.comments.NewComment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PostCommentUseCase extends SingleUseCase<List<Comment>> {

    private final ScoutApi scoutRepository;
    /**
     * Null only in instances made by the two-argument constructor, or in copies that never went
     * through withComment.
     */
    private final NewComment newComment;
    private final String username;

    /**
     * Starts with no comment and no username. doWork throws IllegalArgumentException until both
     * are set through the with methods.
     */
    public PostCommentUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
    }

    public PostCommentUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, NewComment newComment, String username) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");

        this.scoutRepository = scoutRepository;
        this.newComment = newComment;
        this.username = username;
    }

    @Override
    protected io.reactivex.Single<List<Comment>> doWork() {
        // The comment is checked before the username; either missing value throws out of doWork
        // before postComment is reached, so nothing is sent.
        if (newComment == null) {
            throw new IllegalArgumentException("New comment cannot be null");
        }
        if (username == null) {
            throw new IllegalArgumentException("User cannot be null");
        }
        return scoutRepository.postComment(newComment) //
                .map(new io.reactivex.functions.Function<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> apply(List<Comment> comments) {
                        Intrinsics.checkNotNullParameter(comments, "comments");

                        // For a response of 4 comments the list starts at capacity 4; the result
                        // keeps response order and is empty when the response is empty.
                        ArrayList<Comment> list = new ArrayList<Comment>(CollectionsKt.collectionSizeOrDefault(comments, 10));
                        for (Comment it : comments) {
                            list.add(it.asOwnedComment(username));
                        }
                        return list;
                    }
                });
    }

    /**
     * Rejects null, so a use case built through this method always passes the comment check in
     * doWork.
     */
    public PostCommentUseCase withComment(NewComment newComment) {
        Intrinsics.checkNotNullParameter(newComment, "newComment");
        return new PostCommentUseCase(getSchedule(), scoutRepository, newComment, username);
    }

    public PostCommentUseCase withUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return new PostCommentUseCase(getSchedule(), scoutRepository, newComment, username);
    }

}
