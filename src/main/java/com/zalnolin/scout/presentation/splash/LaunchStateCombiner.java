/*
 * Combines a first-launch flag and a user status into one pair of booleans, with the first-launch
 * flag first and the status's signed-in flag second, so zipping two Singles yields a single value.
 */
package com.zalnolin.scout.presentation.splash;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

final class LaunchStateCombiner<T1, T2, R> implements BiFunction<Boolean, UserStatus, Pair<? extends Boolean, ? extends Boolean>> {

    static final LaunchStateCombiner instance = new LaunchStateCombiner();

    @Override
    public final Pair<Boolean, Boolean> apply(final Boolean isFirstLaunch,
                                              final UserStatus userStatus) {
        return new Pair<>(isFirstLaunch, userStatus.getSignedIn());
    }
}
