/*
 * Supplies data to the donation details presenter. Most behaviour comes from the shared
 * user-interaction superclass; this class adds a lookup of one donations project by id. Only the
 * donations-project use case is kept here, and every other use case goes to the superclass
 * constructor. Two superclass queries are overridden: the comment count always fails, as its
 * exception message says the endpoint is not supported in donations, and follow state always
 * reports false.
 */
package com.zalnolin.scout.presentation.donation_details;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class DonationDetailsModel extends UserInteractionPresenter {
   private final GetDonationsProjectUseCase donationsProjectUseCase;

   /**
    * The parameter order differs from the superclass call. The status use case moves to the front,
    * and the donations use case is stored here instead of being passed on.
    */
   public DonationDetailsModel(GetDonationsProjectUseCase getDonationsProjectUseCase, GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase, UserStatusUseCase getUserStatusUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
      // The superclass receives eight use cases in its own order. Swapping two arguments of the
      // same type would still compile, so keep this call in step with the superclass signature.
      super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
      Intrinsics.checkNotNullParameter(getDonationsProjectUseCase, "getDonationsProjectUseCase");
      Intrinsics.checkNotNullParameter(getUserLanguageUseCase, "getUserLanguageUseCase");
      Intrinsics.checkNotNullParameter(translateUseCase, "translateUseCase");
      Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
      Intrinsics.checkNotNullParameter(followUserUseCase, "followUserUseCase");
      Intrinsics.checkNotNullParameter(unFollowUserUseCase, "unFollowUserUseCase");
      Intrinsics.checkNotNullParameter(getUserIdUseCase, "getUserIdUseCase");
      Intrinsics.checkNotNullParameter(getNumberOfCommentsUseCase, "getNumberOfCommentsUseCase");
      Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");
      this.donationsProjectUseCase = getDonationsProjectUseCase;
   }

   /**
    * The returned Single is not subscribed here. DonationDetailsPresenter.loadDetails subscribes
    * to it, so each reload asks the use case to execute again for this id.
    */
   public Single<DonationsProject> getDonation(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return this.donationsProjectUseCase.withProjectId(id).execute();
   }

   @Override
   public Single<Long> getNumberOfComments(long nodeId) {
      // The failure comes back inside a Single instead of being thrown, so a subscriber gets it
      // through its error callback. nodeId is ignored.
      Single<Long> single = Single.error(new Exception("This endpoint is not supported in donations"));
      Intrinsics.checkNotNullExpressionValue(single, "Single.error(Exception(\"\u2026supported in donations\"))");
      return single;
   }

   @Override
   public Flowable<Boolean> isFollowing(long nodeId) {
      // Emits a single false, whatever the nodeId, so any follow-state subscriber always sees "not
      // following".
      Flowable flowable = Flowable.just(Boolean.FALSE);
      Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.just(false)");
      return flowable;
   }
}
