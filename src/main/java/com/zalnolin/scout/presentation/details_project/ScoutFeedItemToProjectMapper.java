/*
 * Casts each feed item emitted by DetailsProjectModel.getProject to Project through one shared
 * INSTANCE. An item that is not a Project throws ClassCastException, which ends the Flowable with
 * an error.
 */
package com.zalnolin.scout.presentation.details_project;

import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import io.reactivex.functions.Function;

final class ScoutFeedItemToProjectMapper<T,R> implements Function< ScoutFeedItem, Project > {

    public final static ScoutFeedItemToProjectMapper INSTANCE = new ScoutFeedItemToProjectMapper<Object,Object>();

    @Override
    public final Project apply(ScoutFeedItem item) {
        return (Project)item;
    }
}
