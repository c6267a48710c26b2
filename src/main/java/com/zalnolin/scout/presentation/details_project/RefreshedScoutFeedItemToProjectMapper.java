/*
 * Casts each feed item emitted by DetailsProjectModel.getRefreshedProject to Project. An item of
 * any other type throws ClassCastException, which ends the Flowable with an error.
 */
package com.zalnolin.scout.presentation.details_project;

import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import io.reactivex.functions.Function;

final class RefreshedScoutFeedItemToProjectMapper<T, R> implements Function< ScoutFeedItem, Project >{

    public final static RefreshedScoutFeedItemToProjectMapper INSTANCE = new RefreshedScoutFeedItemToProjectMapper<Object,Object>();

    @Override
    public final Project apply(ScoutFeedItem item) {
        return (Project)item;
    }
}
