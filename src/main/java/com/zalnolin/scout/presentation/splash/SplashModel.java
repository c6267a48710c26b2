/*
 * Supplies the two inputs the splash screen waits on: the user status from the use case, and a
 * Boolean from the cache cleaner that arrives after a fixed delay.
 */
package com.zalnolin.scout.presentation.splash;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import app.cache.CacheCleaner;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Single;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class SplashModel {
    private final CacheCleaner applicationLaunchUseCase;
    private final UserStatusUseCase userStatusUseCase;

    public SplashModel(CacheCleaner getApplicationLaunchUseCase, UserStatusUseCase getUserStatusUseCase) {
        super();

        this.applicationLaunchUseCase = getApplicationLaunchUseCase;
        this.userStatusUseCase = getUserStatusUseCase;
    }

    public Single<UserStatus> observeUserStatus() {
        return userStatusUseCase.execute();
    }

    public Single<Boolean> checkFirstLaunch() {
        // fromCallable defers clearIfStale until subscription and runs it again on every
        // subscription. The result is then held back by DELAY seconds, so with DELAY = 2 the value
        // arrives at least 2 seconds after subscribe.
        Single single = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                return SplashModel.this.applicationLaunchUseCase.clearIfStale();
            }
        }).delay(DELAY, TimeUnit.SECONDS);
        return single;
    }

    /**
     * Delay in seconds applied to the result of checkFirstLaunch.
     */
    private static final long DELAY = 2L;
}
