/*
 * Retrofit declarations for the donation endpoints, with paths resolved against the Retrofit
 * instance's base URL. Each call yields an RxJava Single that emits one parsed response or an
 * error, and the repository maps every response into a domain type.
 */
package app.donations.data;

import app.network.comment.DonationCommentEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API for donation projects and payments.
 */

public interface DonationsService {

    /**
     * The filter header carries a JSON string such as {"offset":20}, built by the repository.
     */
    @GET("api/v1/projects/featured")
    Single<List<DonationProjectEntity>> getFeaturedProjects(@Header("filter") String filter);

    @GET("api/v1/projects/featured/{id}")
    Single<DonationProjectEntity> getFeaturedProject(@Path("id") String id);

    /**
     * FormUrlEncoded together with FieldMap sends each map entry as one form field, and Retrofit
     * rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("api/v1/payments/initialise")
    Single<DonationInitialiseEntity> initialisePayment(@FieldMap Map<String, Object> initialiseRequest);

    /**
     * Both the submit and execute calls return the submit entity. They differ only in the path
     * suffix and the query parameter name.
     */
    @GET("api/v1/payments/{id}/submit")
    Single<DonationSubmitEntity> submitPayment(@Path("id") String id, @Query("token") String token);

    @GET("api/v1/payments/{id}/execute")
    Single<DonationSubmitEntity> executePayment(@Path("id") String id, @Query("PayerID") String payerId);

    @GET("api/v1/projects/{id}/updates")
    Single<List<DonationUpdateEntity>> getProjectUpdates(@Path("id") String id);

    @GET("api/v1/projects/{id}/comments")
    Single<List<DonationCommentEntity>> getProjectComments(@Path("id") String id);

    @FormUrlEncoded
    @POST("api/v1/projects/{id}/comments")
    Single<DonationCommentEntity> postProjectComment(@Path("id") String id, @FieldMap Map<String, Object> newComment);
}
