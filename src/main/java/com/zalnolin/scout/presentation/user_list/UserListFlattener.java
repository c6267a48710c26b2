/*
 * Turns one emitted list of user items into an Observable that emits each item in list order, for
 * flatMap use; a null list fails a Kotlin null check first.
 */
package com.zalnolin.scout.presentation.user_list;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class UserListFlattener<T, R> implements io.reactivex.functions.Function<List<UserListItem>, ObservableSource<? extends UserListItem>> {

    public static final UserListFlattener instance = new UserListFlattener();

    @Override
    public final ObservableSource<? extends UserListItem> apply(List<UserListItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return io.reactivex.Observable.fromIterable(it);
    }
}
