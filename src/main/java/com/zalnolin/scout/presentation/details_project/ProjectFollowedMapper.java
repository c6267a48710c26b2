/*
 * Reads the owner's followed-by-current-user flag from a project as an RxJava map function, used
 * by DetailsProjectModel.isFollowing through one shared INSTANCE.
 */
package com.zalnolin.scout.presentation.details_project;

import com.zalnolin.scout.domain.model.feed.Project;

import io.reactivex.functions.Function;

final class ProjectFollowedMapper<T, R> implements Function< Project, Boolean >{

    public final static ProjectFollowedMapper INSTANCE = new ProjectFollowedMapper<Object,Object>();

    @Override
    public final Boolean apply(Project project) {
        return project.getOwner().getProfileDetails().isFollowedByCurrentUser();
    }
}
