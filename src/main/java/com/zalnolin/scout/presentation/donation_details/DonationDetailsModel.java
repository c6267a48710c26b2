package com.zalnolin.scout.presentation.donation_details;

import app.shared.core.domain.usecase.comments.GetNumberOfCommentsUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.FollowUserUseCase;
import app.shared.core.domain.usecase.user.UnfollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import e.b.e_2;
import e.b.m;

import g.y.d.k_2;

/**
 * Data source for the donation screen. It reuses the shared user-interaction base and overrides
 * the calls donations do not support.
 */
public class DonationDetailsModel extends UserInteractionPresenter {
   private final GetDonationsProjectUseCase donationsProjectUseCase;

   public DonationDetailsModel(GetDonationsProjectUseCase getDonationsProjectUseCase, GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase, UserStatusUseCase getUserStatusUseCase, FollowUserUseCase followUserUseCase, UnfollowUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNumberOfCommentsUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
      super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
      k_2.e(getDonationsProjectUseCase, "getDonationsProjectUseCase");
      k_2.e(getUserLanguageUseCase, "getUserLanguageUseCase");
      k_2.e(translateUseCase, "translateUseCase");
      k_2.e(getUserStatusUseCase, "getUserStatusUseCase");
      k_2.e(followUserUseCase, "followUserUseCase");
      k_2.e(unFollowUserUseCase, "unFollowUserUseCase");
      k_2.e(getUserIdUseCase, "getUserIdUseCase");
      k_2.e(getNumberOfCommentsUseCase, "getNumberOfCommentsUseCase");
      k_2.e(addToReadingListUseCase, "addToReadingListUseCase");
      this.donationsProjectUseCase = getDonationsProjectUseCase;
   }

   public m<DonationsProject> getDonation(String id) {
      k_2.e(id, "id");
      // The id is the project id from the launch intent.
      return this.donationsProjectUseCase.withProjectId(id).execute();
   }

   @Override
   public m<Long> getNumberOfComments(long nodeId) {
      // Comment counts are not served for donations. Every call yields this error without any
      // request, so callers must handle the failure path.
      m<Long> single = m.q(new Exception("This endpoint is not supported in donations"));
      k_2.d(single, "Single.error(Exception(\"\u2026supported in donations\"))");
      return single;
   }

   @Override
   public e_2<Boolean> isFollowing(long nodeId) {
      // Donation projects have no follow state, so this reports false for any nodeId.
      e_2 flowable = e_2.t(Boolean.FALSE);
      k_2.d(flowable, "Flowable.just(false)");
      return flowable;
   }
}
