package com.zalnolin.scout.presentation.user_list;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import e.b.j_2;

import g.y.d.k_2;

import java.util.List;

/**
 * Emits the items of one list separately so the query filter can judge each item on its own.
 */
final class UserListFlattener<T, R> implements e.b.s.e_2<List<UserListItem>, j_2<? extends UserListItem>> {

    public static final UserListFlattener instance = new UserListFlattener();

    @Override
    public final j_2<? extends UserListItem> a(List<UserListItem> it) {
        k_2.e(it, "it");
        return e.b.i_2.e(it);
    }
}
