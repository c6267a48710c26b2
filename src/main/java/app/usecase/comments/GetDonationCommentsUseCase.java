/*
 * Fetches the comments of a donation project from a DonationApi and marks each one with the
 * current username through asOwnedComment. Instances are immutable. Each with method builds a new
 * use case that copies the schedule, repository and other settings and replaces one value. Callers
 * therefore chain withProjectId, withUsername and withTimeFormatter before doWork runs. doWork
 * checks all three values first, then passes the project id and parser to getComments and maps the
 * emitted list.
 */
package app.usecase.comments;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.comments.DateParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class GetDonationCommentsUseCase extends SingleUseCase<List<Comment>> {

    private final DonationApi donationsRepository;
    private final String projectId;
    private final String username;
    private final DateParser timeFormatter;

    /**
     * Starts with no project id, username or formatter. All three must be set before doWork is
     * called.
     */
    public GetDonationCommentsUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository) {
        this(useCaseSchedule, donationsRepository, null, null, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(donationsRepository, "donationsRepository");
    }

    public GetDonationCommentsUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository, String projectId, String username, DateParser timeFormatter) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(donationsRepository, "donationsRepository");

        this.donationsRepository = donationsRepository;
        this.projectId = projectId;
        this.username = username;
        this.timeFormatter = timeFormatter;
    }

    @Override
    protected io.reactivex.Single<List<Comment>> doWork() {
        // Checks run in the order project id, formatter, username, so with all three missing only
        // the project id message is seen. They throw straight from doWork rather than returning a
        // failed Single.
        if (projectId == null) {
            throw new IllegalArgumentException("You must provide a project id");
        }
        DateParser dateParser = timeFormatter;
        if (dateParser == null) {
            throw new IllegalArgumentException("You must provide a time formatter");
        }
        if (username == null) {
            throw new IllegalArgumentException("You must provide a username");
        }
        return donationsRepository.getComments(projectId, dateParser) //
                .map(new io.reactivex.functions.Function<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> apply(List<Comment> comments) {
                        Intrinsics.checkNotNullParameter(comments, "comments");

                        // The list is sized to the incoming list, e.g. 3 comments give capacity 3;
                        // the 10 applies only to iterables that are not collections. Output keeps
                        // input order with one owned comment per input, and an empty list maps to
                        // an empty list.
                        ArrayList<Comment> list = new ArrayList<Comment>(CollectionsKt.collectionSizeOrDefault(comments, 10));
                        for (Comment it : comments) {
                            list.add(it.asOwnedComment(username));
                        }
                        return list;
                    }
                });
    }

    public GetDonationCommentsUseCase withProjectId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Leaves this instance unchanged; the returned copy reuses getSchedule() and the
        // repository.
        return new GetDonationCommentsUseCase(getSchedule(), donationsRepository, id, username, timeFormatter);
    }

    public GetDonationCommentsUseCase withTimeFormatter(DateParser timeFormatter) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        return new GetDonationCommentsUseCase(getSchedule(), donationsRepository, projectId, username, timeFormatter);
    }

    public GetDonationCommentsUseCase withUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        return new GetDonationCommentsUseCase(getSchedule(), donationsRepository, projectId, username, timeFormatter);
    }

}
