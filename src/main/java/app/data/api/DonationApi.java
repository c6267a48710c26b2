/*
 * Declares remote donation operations, each returning an RxJava Single that emits one result or an
 * error. Projects are fetched singly by a string key or as a list by a long id. Updates and
 * comments are fetched per project string, and donations are initialised from a request object and
 * then submitted with two strings.
 */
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

public interface DonationApi {
    /**
     * Comment reads and posts both take a DateParser from the caller, so date handling for
     * comments is supplied at each call.
     */
    io.reactivex.Single<List<Comment>> getComments(String str, DateParser dateParser);

    io.reactivex.Single<DonationsProject> getDonationsProject(String str);

    io.reactivex.Single<List<DonationsProject>> getDonationsProjects(long j);

    io.reactivex.Single<List<Update>> getProjectUpdates(String str);

    io.reactivex.Single<DonationInitialiseObject> initialiseDonation(DonationInitialiseRequest donationInitialiseRequest);

    /**
     * Posting returns a list of comments, not only the one just sent.
     */
    io.reactivex.Single<List<Comment>> postComment(String str, NewDonationCommentRequest newDonationCommentRequest, DateParser dateParser);

    /**
     * The final and draft submit calls share one shape: two strings in, a DonationSubmitObject
     * out.
     */
    io.reactivex.Single<DonationSubmitObject> submitDonation(String str, String str2);

    io.reactivex.Single<DonationSubmitObject> submitDonationDraft(String str, String str2);
}
