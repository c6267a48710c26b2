/*
 * Builds the DetailsEventModel by handing twelve use cases to the module's provideDetailsEvent.
 * These cover the owned event feed, user status, RSVP actions and statistics, language and
 * translation, follow and block, user and node ids, and reading-list updates. Each use case is
 * held behind a Provider and resolved only when get() runs. The resulting model type is one of the
 * inputs DetailsEventCoordinatorFactory passes to provideDetailsEventPresenter.
 */
package com.zalnolin.scout.presentation.details_event.f;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.event2.EventRsvpStatisticsUseCase;
import app.usecase.event2.EventRsvpUseCase;
import app.usecase.event2.OwnedEventFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.details_event.DetailsEventModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailsEventPresenterFactory implements Factory<DetailsEventModel> {
  private final DetailsEventModule module;

  /**
   * This and the next eleven fields each hold one provider per parameter of provideDetailsEvent,
   * stored in that method's parameter order.
   */
  private final Provider<OwnedEventFeedUseCase> ownedEventFeedUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;

  private final Provider<EventRsvpUseCase> eventRsvpUseCaseProvider;

  private final Provider<EventRsvpStatisticsUseCase> eventRsvpStatisticsUseCaseProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<TranslateUseCase> translateUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private final Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Only stores the module and the twelve providers. No use case is created here, so building the
   * factory has no side effects.
   */
  public DetailsEventPresenterFactory(
      DetailsEventModule module,
      Provider<OwnedEventFeedUseCase> ownedEventFeedUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider,
      Provider<EventRsvpUseCase> eventRsvpUseCaseProvider,
      Provider<EventRsvpStatisticsUseCase> eventRsvpStatisticsUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    this.module = module;
    this.ownedEventFeedUseCaseProvider = ownedEventFeedUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.rsvpToEventUseCaseProvider = rsvpToEventUseCaseProvider;
    this.eventRsvpUseCaseProvider = eventRsvpUseCaseProvider;
    this.eventRsvpStatisticsUseCaseProvider = eventRsvpStatisticsUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.translateUseCaseProvider = translateUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getNodeIdUseCaseProvider = getNodeIdUseCaseProvider;
    this.readingListUpdateUseCaseProvider = readingListUpdateUseCaseProvider;
  }

  /**
   * Equivalent to the constructor. It exposes the result as Factory<DetailsEventModel> so the
   * wiring code depends only on the interface.
   */
  public static Factory<DetailsEventModel> create(
      DetailsEventModule module,
      Provider<OwnedEventFeedUseCase> ownedEventFeedUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider,
      Provider<EventRsvpUseCase> eventRsvpUseCaseProvider,
      Provider<EventRsvpStatisticsUseCase> eventRsvpStatisticsUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    return new DetailsEventPresenterFactory(module, ownedEventFeedUseCaseProvider, userStatusUseCaseProvider, rsvpToEventUseCaseProvider, eventRsvpUseCaseProvider, eventRsvpStatisticsUseCaseProvider, getUserLanguageUseCaseProvider, translateUseCaseProvider, followUserUseCaseProvider, blockUserUseCaseProvider, getUserIdUseCaseProvider, getNodeIdUseCaseProvider, readingListUpdateUseCaseProvider);
  }

  @Override
  public DetailsEventModel get() {
    // The arguments are resolved left to right, starting with the owned event feed use case and
    // ending with the reading-list update use case. An exception from any provider stops the ones
    // after it. All twelve types differ, so the compiler rejects a mismatched order. No result is
    // stored, so every get() calls each of the twelve providers once more and calls
    // provideDetailsEvent again.
    DetailsEventModel result = module.provideDetailsEvent(ownedEventFeedUseCaseProvider.get(), userStatusUseCaseProvider.get(), rsvpToEventUseCaseProvider.get(), eventRsvpUseCaseProvider.get(), eventRsvpStatisticsUseCaseProvider.get(), getUserLanguageUseCaseProvider.get(), translateUseCaseProvider.get(), followUserUseCaseProvider.get(), blockUserUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getNodeIdUseCaseProvider.get(), readingListUpdateUseCaseProvider.get());
    // Throws NullPointerException with this message if provideDetailsEvent returns null. A null
    // model therefore never reaches the presenter factory.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
