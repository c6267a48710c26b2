/*
 * Adapts the application component to BaseActivityComponent. The static method looks up the
 * application component for the given Application and returns an anonymous implementation whose
 * every getter forwards to one method on that component. The adapter holds no state beyond the
 * captured component, so each getter returns whatever the application component hands out for that
 * binding.
 */
package com.zalnolin.scout.presentation.application.di;

import android.app.Application;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.TimeFormatter;

/**
 * Serves the base activity component from the application component of the given Application.
 */
public final class BaseActivityComponentProvider {

    public static BaseActivityComponent provideBaseActivityComponent(Application application) {
        // Looked up once per call and captured by the anonymous class; every getter below reads
        // this one reference instead of looking the component up again.
        final ApplicationComponent component = ApplicationComponentProvider.provideApplicationComponent(application);
        // Method names differ between the two sides, for example getTimeFormatter forwards to
        // timeFormatter, so renaming either side means updating the matching forward here.
        return new BaseActivityComponent() {
            @Override
            public TimeFormatter getTimeFormatter() {
                return component.timeFormatter();
            }

            @Override
            public DeleteAccountUseCase getDeleteAccountUseCase() {
                return component.deleteAccountUseCase();
            }

            @Override
            public AlbumRepository getAlbumRepository() {
                return component.albumRepository();
            }

            @Override
            public BlockUserUseCase getBlockUserUseCase() {
                return component.blockUserUseCase();
            }

            @Override
            public FollowUserUseCase getFollowUserUseCase() {
                return component.followUserUseCase();
            }

            @Override
            public UserStatusUseCase getUserStatusUseCase() {
                return component.userStatusUseCase();
            }

            @Override
            public TranslateUseCase getTranslateUseCase() {
                return component.translateUseCase();
            }

            @Override
            public GetUserIdUseCase getUserIdUseCase() {
                return component.getUserIdUseCase();
            }

            @Override
            public GetNodeIdUseCase getNodeIdUseCase() {
                return component.getNodeIdUseCase();
            }

            @Override
            public FeedItemDetailsUseCase getFeedItemDetailsUseCase() {
                return component.feedItemDetailsUseCase();
            }

            @Override
            public GetUserLanguageUseCase getUserLanguageUseCase() {
                return component.getUserLanguageUseCase();
            }

            @Override
            public DetailsActionsReceiver getDetailsActionsReceiver() {
                return component.detailsActionsReceiver();
            }

            @Override
            public ReadingListUpdateUseCase getReadingListUpdateUseCase() {
                return component.readingListUpdateUseCase();
            }
        };
    }

    /**
     * The class only holds the static factory method and is never instantiated.
     */
    private BaseActivityComponentProvider() {
    }
}
