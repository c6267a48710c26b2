/*
 * Posts a new comment to a donation project through DonationApi.postComment, passing the project
 * id, request and a DateParser. It maps the emitted list so each comment is turned into its owned
 * form for the stored username. All four inputs are optional in the constructor and filled by
 * chained with methods. Each with method returns a new instance that copies the schedule,
 * repository and the other three values and swaps in one, so the order of the with calls does not
 * matter.
 */
package app.usecase.comments;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.domain.model.comments.NewDonationCommentRequest;
import com.zalnolin.scout.presentation.comments.DateParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class PostDonationCommentUseCase extends SingleUseCase<List<Comment>> {

    private final DonationApi donationsRepository;
    private final String projectId;
    private final NewDonationCommentRequest comment;
    private final String username;
    private final DateParser timeFormatter;

    /**
     * Starts with project id, comment, username and formatter all unset. doWork throws
     * IllegalArgumentException until each one has been supplied.
     */
    public PostDonationCommentUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository) {
        this(useCaseSchedule, donationsRepository, null, null, null, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(donationsRepository, "donationsRepository");
    }

    public PostDonationCommentUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository, String projectId, NewDonationCommentRequest comment, String username, DateParser timeFormatter) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(donationsRepository, "donationsRepository");

        this.donationsRepository = donationsRepository;
        this.projectId = projectId;
        this.comment = comment;
        this.username = username;
        this.timeFormatter = timeFormatter;
    }

    @Override
    protected io.reactivex.Single<List<Comment>> doWork() {
        // Checks go project id, comment, formatter, username; the first missing one decides the
        // message, and each throws from doWork before any request is made.
        if (projectId == null) {
            throw new IllegalArgumentException("Donation project id cannot be null");
        }
        // These locals hold the values that passed the null checks, and they are the ones handed
        // to postComment.
        NewDonationCommentRequest newDonationCommentRequest = comment;
        if (newDonationCommentRequest == null) {
            throw new IllegalArgumentException("Comment cannot be null");
        }
        DateParser dateParser = timeFormatter;
        if (dateParser == null) {
            throw new IllegalArgumentException("Time formatter cannot be null");
        }
        if (username == null) {
            throw new IllegalArgumentException("Username can not be null");
        }
        return donationsRepository.postComment(projectId, newDonationCommentRequest, dateParser) //
                .map(new io.reactivex.functions.Function<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> apply(List<Comment> comments) {
                        Intrinsics.checkNotNullParameter(comments, "comments");

                        // Starts at the response's size, e.g. 2 comments give capacity 2; the 10
                        // is the fallback for non-collection iterables and is not used for this
                        // list. One owned comment is produced per input, in the same order.
                        ArrayList<Comment> list = new ArrayList<Comment>(CollectionsKt.collectionSizeOrDefault(comments, 10));
                        for (Comment it : comments) {
                            list.add(it.asOwnedComment(username));
                        }
                        return list;
                    }
                });
    }

    public PostDonationCommentUseCase withComment(NewDonationCommentRequest comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        return new PostDonationCommentUseCase(getSchedule(), donationsRepository, projectId, comment, username, timeFormatter);
    }

    public PostDonationCommentUseCase withProjectId(String donationProjectId) {
        Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
        // The argument replaces only the project id; the comment, username and formatter carried
        // over may still be null.
        return new PostDonationCommentUseCase(getSchedule(), donationsRepository, donationProjectId, comment, username, timeFormatter);
    }

    public PostDonationCommentUseCase withTimeFormatter(DateParser timeFormatter) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        return new PostDonationCommentUseCase(getSchedule(), donationsRepository, projectId, comment, username, timeFormatter);
    }

    public PostDonationCommentUseCase withUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Like the other with methods, rejects null and never changes this instance, since every
        // field is final.
        return new PostDonationCommentUseCase(getSchedule(), donationsRepository, projectId, comment, username, timeFormatter);
    }

}
