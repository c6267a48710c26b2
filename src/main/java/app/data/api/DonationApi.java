package app.data.api;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.domain.model.comments.NewDonationCommentRequest;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseObject;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseRequest;
import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;
import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.comments.DateParser;

import java.util.List;

/**
 * Each call takes the identifier types shown: String for a single project, long for the project
 * list.
 */
public interface DonationApi {
    e.b.m<List<Comment>> getComments(String str, DateParser dateParser);

    e.b.m<DonationsProject> getDonationsProject(String str);

    e.b.m<List<DonationsProject>> getDonationsProjects(long j);

    e.b.m<List<Update>> getProjectUpdates(String str);

    e.b.m<DonationInitialiseObject> initialiseDonation(DonationInitialiseRequest donationInitialiseRequest);

    /**
     * Posting takes the same DateParser as getComments and returns a list of comments rather than
     * the single new one.
     */
    e.b.m<List<Comment>> postComment(String str, NewDonationCommentRequest newDonationCommentRequest, DateParser dateParser);

    /**
     * Submit and draft submit share one signature, so argument order must match at each call site.
     */
    e.b.m<DonationSubmitObject> submitDonation(String str, String str2);

    e.b.m<DonationSubmitObject> submitDonationDraft(String str, String str2);
}
