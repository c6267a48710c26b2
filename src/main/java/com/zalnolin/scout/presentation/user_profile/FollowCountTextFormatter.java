/*
 * Formats follow counts by applying a stored format string to the count, in the locale the
 * provider returns on each call.
 */
package com.zalnolin.scout.presentation.user_profile;

import androidx.annotation.NonNull;

public class FollowCountTextFormatter implements FollowCountFormatter {
    @NonNull
    private final LocaleProvider localeProvider;
    @NonNull
    private final String followersFormat;
    @NonNull
    private final String followingFormat;

    public FollowCountTextFormatter(
            @NonNull LocaleProvider followCountFormatter,
            @NonNull String followersDisplayFormat,
            @NonNull String followingDisplayFormat) {
        localeProvider = followCountFormatter;
        followersFormat = followersDisplayFormat;
        followingFormat = followingDisplayFormat;
    }


    @Override
    public String getFollowersText(int followersCount) {
        // The locale is read on every call rather than kept, and the format needs a placeholder
        // that takes an int; for example "%d followers" with 1200 gives "1200 followers".
        return String.format(localeProvider.getLocale(), followersFormat, followersCount);
    }

    @Override
    public String getFollowingText(int followingCount) {
        return String.format(localeProvider.getLocale(), followingFormat, followingCount);
    }
}
