package com.zalnolin.scout.presentation.details_scout_news;

import com.zalnolin.scout.domain.model.feed.ScoutNews;

import e.b.s.e_2;

import g.y.d.k_2;

final class OwnerFollowedMapper<T, R> implements e_2<ScoutNews, Boolean> {
    public static final OwnerFollowedMapper INSTANCE = new OwnerFollowedMapper<>();

    OwnerFollowedMapper() {
    }

    @Override
    public final Boolean a(ScoutNews scoutNews) {
        k_2.e(scoutNews, "scoutNews");
        // Owner and profile details are dereferenced without checks, so a null in either throws
        // NullPointerException.
        return scoutNews.getOwner().getProfileDetails().isFollowedByCurrentUser();
    }

}
