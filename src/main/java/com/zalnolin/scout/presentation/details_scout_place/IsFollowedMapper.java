/*
 * Maps a loaded scout place to whether the current user follows its owner, read from the owner's
 * profile details. ScoutPlaceModel.isFollowing uses the single shared INSTANCE.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import com.zalnolin.scout.domain.model.feed.ScoutPlace;

import io.reactivex.functions.Function;

final class IsFollowedMapper<T, R> implements Function<ScoutPlace, Boolean> {

  public final static IsFollowedMapper INSTANCE = new IsFollowedMapper();

  IsFollowedMapper() {
  }

  @Override
  public final Boolean apply(ScoutPlace scoutPlace) {
    return scoutPlace.getOwner().getProfileDetails().isFollowedByCurrentUser();
  }
}
