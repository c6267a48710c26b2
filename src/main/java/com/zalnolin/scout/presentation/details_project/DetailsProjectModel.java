/*
 * Loads one project for the details screen through a FeedItemDetailsUseCase set up with the id and
 * the project type, then casts each emitted feed item to Project. getProject and
 * getRefreshedProject differ only in that the refreshed query also sets withCached(true).
 * isFollowing reuses the refreshed query and maps each project to its owner's
 * followed-by-current-user flag. The other use cases are only forwarded to the
 * UserInteractionPresenter superclass.
 */
package com.zalnolin.scout.presentation.details_project;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import io.reactivex.Flowable;

public class DetailsProjectModel extends UserInteractionPresenter {
    public DetailsProjectModel(FeedItemDetailsUseCase getContentDetailsUseCase, GetUserLanguageUseCase getUserLanguageUseCase, UserStatusUseCase getUserStatusUseCase, TranslateUseCase translateUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);

        this.contentDetailsUseCase = getContentDetailsUseCase;
    }

    private final FeedItemDetailsUseCase contentDetailsUseCase;

    @Override
    public Flowable<Boolean> isFollowing(long id) {
        // Emits one Boolean for each project the refreshed stream emits. A feed item that is not a
        // Project makes the mapper throw ClassCastException, which ends the Flowable with an
        // error.
        Flowable observable = getRefreshedProject(id).map ( ProjectFollowedMapper.INSTANCE );
        return observable;
    }

    public Flowable<Project> getProject(long id) {
        Flowable<Project> project = contentDetailsUseCase
                .withId(id)
                .withType(ScoutFeedItemType.PROJECT)
                .execute()
            .map( ScoutFeedItemToProjectMapper.INSTANCE );
        return project;
    }

    /**
     * Runs the same query as getProject plus withCached(true). The presenter uses this variant in
     * reloadAfterFollowChange.
     */
    public Flowable<Project> getRefreshedProject(long id) {
        Flowable project = contentDetailsUseCase
                .withId(id)
                .withCached(true)
                .withType(ScoutFeedItemType.PROJECT)
                .execute()
            .map( RefreshedScoutFeedItemToProjectMapper.INSTANCE );
        return project;
    }
}
