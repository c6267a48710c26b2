/*
 * Dagger factory that produces DonationDetailsModel by fetching nine use cases from their
 * providers and passing them to the module's provideDonationDetailsModel. The constructor and
 * create only store the providers, so nothing is resolved until get. Every get fetches all nine
 * dependencies again and creates a new model. The component wraps this factory in DoubleCheck, so
 * that happens once per component.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.donation_details.DonationDetailsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationDetailsPresenterFactory implements Factory<DonationDetailsModel> {
  /**
   * The module whose provideDonationDetailsModel builds the result; it is kept so get can call it
   * on demand.
   */
  private final DonationDetailsModule module;

  private final Provider<GetDonationsProjectUseCase> getDonationsProjectUseCaseProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<TranslateUseCase> translateUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private final Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Only stores references; a null provider passed here is not detected until get dereferences it.
   */
  public DonationDetailsPresenterFactory(
      DonationDetailsModule module,
      Provider<GetDonationsProjectUseCase> getDonationsProjectUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getMyUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    this.module = module;
    this.getDonationsProjectUseCaseProvider = getDonationsProjectUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.translateUseCaseProvider = translateUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    // The getMyUserIdUseCaseProvider argument is stored under getUserIdUseCaseProvider; it is the
    // same provider under a different name.
    this.getUserIdUseCaseProvider = getMyUserIdUseCaseProvider;
    this.getNodeIdUseCaseProvider = getNodeIdUseCaseProvider;
    this.readingListUpdateUseCaseProvider = readingListUpdateUseCaseProvider;
  }

  /**
   * Calls each provider once, in parameter order, and passes the results positionally. Because all
   * nine types differ, a mismatched argument order fails to compile. Each
   * ApplicationComponent-backed provider asks the parent component again on every call.
   */
  @Override
  public DonationDetailsModel get() {
    DonationDetailsModel returnValue =
        this.module.provideDonationDetailsModel(
            getDonationsProjectUseCaseProvider.get(),
            getUserLanguageUseCaseProvider.get(),
            translateUseCaseProvider.get(),
            userStatusUseCaseProvider.get(),
            followUserUseCaseProvider.get(),
            blockUserUseCaseProvider.get(),
            getUserIdUseCaseProvider.get(),
            getNodeIdUseCaseProvider.get(),
            readingListUpdateUseCaseProvider.get());
    // Enforces the non-null contract of the provide method, so a null model fails here instead of
    // reaching the presenter.
    if (returnValue == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return returnValue;
  }

  /**
   * Static creator used by the component; it behaves like the constructor and likewise resolves
   * nothing.
   */
  public static Factory<DonationDetailsModel> create(
      DonationDetailsModule module,
      Provider<GetDonationsProjectUseCase> getDonationsProjectUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getMyUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    return new DonationDetailsPresenterFactory(
        module,
        getDonationsProjectUseCaseProvider,
        getUserLanguageUseCaseProvider,
        translateUseCaseProvider,
        userStatusUseCaseProvider,
        followUserUseCaseProvider,
        blockUserUseCaseProvider,
        getMyUserIdUseCaseProvider,
        getNodeIdUseCaseProvider,
        readingListUpdateUseCaseProvider);
  }
}
