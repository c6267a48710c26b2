/*
 * Implements DonationApi on top of the Retrofit DonationsService: each method checks its
 * arguments, issues one service call and maps the entity response into a domain type on the
 * returned Single. Single-object mappers are Kotlin Function1 instances and go through
 * FunctionAdapter to fit RxJava's map, while the list mappers and comment mappers implement
 * RxJava's Function directly. The service is the only held state; the DateParser for comments is
 * supplied on each call. No mapping runs until the response arrives, and service errors pass
 * through map untouched to the subscriber.
 */
package app.donations.data;

import app.data.api.DonationApi;
import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.domain.model.comments.NewDonationCommentRequest;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseObject;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseRequest;
import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;
import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.comments.DateParser;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class DonationsRepositoryImpl implements DonationApi {

    /**
     * Supplied by the caller and never replaced. Every request goes through it.
     */
    private final DonationsService donationsService;

    public DonationsRepositoryImpl(DonationsService donationsService) {
        Intrinsics.checkNotNullParameter(donationsService, "donationsService");

        this.donationsService = donationsService;
    }

    @Override
    public Single<DonationsProject> getDonationsProject(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id fills the projects/featured/{id} path, and ProjectMapper wraps the single entity
        // as a DonationsProject.
        Single<DonationsProject> servicem = donationsService.getFeaturedProject(id)
                .map(new FunctionAdapter(ProjectMapper.INSTANCE));
        // Fails fast if the service returned no Single. The message text is used only in that
        // error.
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.getProj\u2026).map(::DonationsProject)");
        return servicem;
    }

    @Override
    public Single<List<DonationsProject>> getDonationsProjects(long offset) {
        StringBuilder sb = new StringBuilder();
        // The offset travels as a JSON object in the filter header, not as a query parameter;
        // offset 20 yields {"offset":20}. The value is not checked, so a negative offset is sent
        // as is.
        Single<List<DonationsProject>> servicem = donationsService.getFeaturedProjects(sb.append("{\"offset\":").append(offset).append('}').toString())
                .map(ProjectsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.getProj\u2026map(::DonationsProject) }");
        return servicem;
    }

    @Override
    public Single<List<Update>> getProjectUpdates(String donationProjectId) {
        Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
        // Each update entity becomes one Update, keeping the server's order.
        Single<List<Update>> servicem = donationsService.getProjectUpdates(donationProjectId)
                .map(UpdatesMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.getProj\u2026.map { it.map(::Update) }");
        return servicem;
    }

    @Override
    public Single<DonationInitialiseObject> initialiseDonation(final DonationInitialiseRequest initialiseRequest) {
        Intrinsics.checkNotNullParameter(initialiseRequest, "initialiseRequest");
        // asMap flattens the request into form fields for the initialise POST. The only field of
        // the response entity is id.
        Single<DonationInitialiseObject> servicem = donationsService.initialisePayment(initialiseRequest.asMap())
                .map(new FunctionAdapter(InitialiseMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.initial\u2026DonationInitialiseObject)");
        return servicem;
    }

    @Override
    public Single<DonationSubmitObject> submitDonationDraft(String paymentId, String token) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(token, "token");
        // Calls payments/{id}/submit with the token as a query parameter and maps through
        // SubmitStatusMapper. submitDonation below returns the same domain type from a different
        // endpoint.
        Single<DonationSubmitObject> servicem = donationsService.submitPayment(paymentId, token)
                .map(new FunctionAdapter(SubmitStatusMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.submitS\u2026p(::DonationSubmitObject)");
        return servicem;
    }

    @Override
    public Single<DonationSubmitObject> submitDonation(String paymentId, String payerId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(payerId, "payerId");
        // paymentId fills the execute path, payerId is sent as the PayerID query parameter, and
        // SubmitMapper wraps the result.
        Single<DonationSubmitObject> servicem = donationsService.executePayment(paymentId, payerId)
                .map(new FunctionAdapter(SubmitMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.execute\u2026p(::DonationSubmitObject)");
        return servicem;
    }

    @Override
    public Single<List<Comment>> getComments(final String donationProjectId, final DateParser donationTimeFormatter) {
        Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
        Intrinsics.checkNotNullParameter(donationTimeFormatter, "donationTimeFormatter");
        // Mapping must come before sorting because the sorter compares parsed dates, which exist
        // only on Comment objects. The result is ordered oldest first.
        Single<List<Comment>> servicem = donationsService.getProjectComments(donationProjectId)
                .map(new CommentsMapper(donationTimeFormatter))
                .map(CommentsSorter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.getProj\u2026sortedBy(Comment::date) }");
        return servicem;
    }

    @Override
    public Single<List<Comment>> postComment(final String donationProjectId, final NewDonationCommentRequest newDonationComment, final DateParser donationTimeFormatter) {
        Intrinsics.checkNotNullParameter(donationProjectId, "donationProjectId");
        Intrinsics.checkNotNullParameter(newDonationComment, "newDonationComment");
        Intrinsics.checkNotNullParameter(donationTimeFormatter, "donationTimeFormatter");
        // The new comment is posted as form fields, and the returned entity becomes a one-element
        // list. Callers get the same type as getComments, but not a refreshed thread.
        Single<List<Comment>> servicem = donationsService.postProjectComment(donationProjectId, newDonationComment.asMap())
                .map(new CommentMapper(donationTimeFormatter));
        Intrinsics.checkNotNullExpressionValue(servicem, "donationsService.postPro\u2026er.format(it.created))) }");
        return servicem;
    }
}
