/*
 * Maps a publication to whether the current user follows its owner. It is a shared stateless
 * instance used by the model's isFollowing.
 */
package com.zalnolin.scout.presentation.details_publication;

import com.zalnolin.scout.domain.model.publications.Publication;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class FollowedStatusMapper<T, R> implements Function<Publication, Boolean> {
  public static final FollowedStatusMapper INSTANCE = new FollowedStatusMapper();

  FollowedStatusMapper() {
  }

  @Override
  public final Boolean apply(@NotNull Publication publication) {
    Intrinsics.checkNotNullParameter(publication, "publication");
    // Reads the flag from the owner's profile details, for example true when the owner is
    // followed.
    return publication.getOwner().getProfileDetails().isFollowedByCurrentUser();
  }
}
