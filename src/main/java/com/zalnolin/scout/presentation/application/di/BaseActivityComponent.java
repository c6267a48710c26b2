/*
 * Declares, one getter each, the application-wide objects an activity reads: user and account use
 * cases, feed details, translation and reading-list use cases, plus the time formatter, album
 * repository and details-action receiver. BaseActivityComponentProvider implements it by
 * forwarding each getter to the application component, so a getter added here needs a matching
 * forward there.
 */
package com.zalnolin.scout.presentation.application.di;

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
 * The application bindings an activity component reads.
 */
public interface BaseActivityComponent {
    TimeFormatter getTimeFormatter();

    DeleteAccountUseCase getDeleteAccountUseCase();

    AlbumRepository getAlbumRepository();

    BlockUserUseCase getBlockUserUseCase();

    FollowUserUseCase getFollowUserUseCase();

    UserStatusUseCase getUserStatusUseCase();

    TranslateUseCase getTranslateUseCase();

    /**
     * Named getUserIdUseCase, like the application component method the provider forwards it to.
     */
    GetUserIdUseCase getUserIdUseCase();

    GetNodeIdUseCase getNodeIdUseCase();

    FeedItemDetailsUseCase getFeedItemDetailsUseCase();

    GetUserLanguageUseCase getUserLanguageUseCase();

    DetailsActionsReceiver getDetailsActionsReceiver();

    ReadingListUpdateUseCase getReadingListUpdateUseCase();
}
