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

import e.b.m;

import g.y.d.k_2;

import java.util.List;

public class DonationsRepositoryImpl implements DonationApi {

    private final DonationsService donationsService;

    public DonationsRepositoryImpl(DonationsService donationsService) {
        k_2.e(donationsService, "donationsService");

        this.donationsService = donationsService;
    }

    @Override
    public m<DonationsProject> getDonationsProject(String id) {
        k_2.e(id, "id");
        m<DonationsProject> servicem = donationsService.getFeaturedProject(id)
                .z(new FunctionAdapter(ProjectMapper.INSTANCE));
        k_2.d(servicem, "donationsService.getProj\u2026).map(::DonationsProject)");
        return servicem;
    }

    @Override
    public m<List<DonationsProject>> getDonationsProjects(long offset) {
        StringBuilder sb = new StringBuilder();
        // The offset is written unquoted into the header JSON, so offset 40 gives {"offset":40}.
        // It is not range-checked, so -1 is sent as {"offset":-1}.
        m<List<DonationsProject>> servicem = donationsService.getFeaturedProjects(sb.append("{\"offset\":").append(offset).append('}').toString())
                .z(ProjectsMapper.INSTANCE);
        k_2.d(servicem, "donationsService.getProj\u2026map(::DonationsProject) }");
        return servicem;
    }

    @Override
    public m<List<Update>> getProjectUpdates(String donationProjectId) {
        k_2.e(donationProjectId, "donationProjectId");
        m<List<Update>> servicem = donationsService.getProjectUpdates(donationProjectId)
                .z(UpdatesMapper.INSTANCE);
        k_2.d(servicem, "donationsService.getProj\u2026.map { it.map(::Update) }");
        return servicem;
    }

    @Override
    public m<DonationInitialiseObject> initialiseDonation(final DonationInitialiseRequest initialiseRequest) {
        k_2.e(initialiseRequest, "initialiseRequest");
        // The request's asMap entries are sent as form fields.
        m<DonationInitialiseObject> servicem = donationsService.initialisePayment(initialiseRequest.asMap())
                .z(new FunctionAdapter(InitialiseMapper.INSTANCE));
        k_2.d(servicem, "donationsService.initial\u2026DonationInitialiseObject)");
        return servicem;
    }

    @Override
    public m<DonationSubmitObject> submitDonationDraft(String paymentId, String token) {
        k_2.e(paymentId, "paymentId");
        k_2.e(token, "token");
        m<DonationSubmitObject> servicem = donationsService.submitPayment(paymentId, token)
                .z(new FunctionAdapter(SubmitStatusMapper.INSTANCE));
        k_2.d(servicem, "donationsService.submitS\u2026p(::DonationSubmitObject)");
        return servicem;
    }

    @Override
    public m<DonationSubmitObject> submitDonation(String paymentId, String payerId) {
        k_2.e(paymentId, "paymentId");
        k_2.e(payerId, "payerId");
        m<DonationSubmitObject> servicem = donationsService.executePayment(paymentId, payerId)
                .z(new FunctionAdapter(SubmitMapper.INSTANCE));
        k_2.d(servicem, "donationsService.execute\u2026p(::DonationSubmitObject)");
        return servicem;
    }

    @Override
    public m<List<Comment>> getComments(final String donationProjectId, final DateParser donationTimeFormatter) {
        k_2.e(donationProjectId, "donationProjectId");
        k_2.e(donationTimeFormatter, "donationTimeFormatter");
        m<List<Comment>> servicem = donationsService.getProjectComments(donationProjectId)
                .z(new CommentsMapper(donationTimeFormatter))
                .z(CommentsSorter.INSTANCE);
        k_2.d(servicem, "donationsService.getProj\u2026sortedBy(Comment::date) }");
        return servicem;
    }

    @Override
    public m<List<Comment>> postComment(final String donationProjectId, final NewDonationCommentRequest newDonationComment, final DateParser donationTimeFormatter) {
        k_2.e(donationProjectId, "donationProjectId");
        k_2.e(newDonationComment, "newDonationComment");
        k_2.e(donationTimeFormatter, "donationTimeFormatter");
        m<List<Comment>> servicem = donationsService.postProjectComment(donationProjectId, newDonationComment.asMap())
                .z(new CommentMapper(donationTimeFormatter));
        k_2.d(servicem, "donationsService.postPro\u2026er.format(it.created))) }");
        return servicem;
    }
}
