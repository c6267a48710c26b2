package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.user_list.UserListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields a UserListModel from provideUserListAdapter(), creating a new one per get(). A null
 * result throws NullPointerException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserListAdapterFactory implements Factory<UserListModel> {
  private final UserListModule module;

  public ProvideUserListAdapterFactory(UserListModule module) {
    this.module = module;
  }

  @Override
  public UserListModel get() {
    return Preconditions.checkNotNull(
        module.provideUserListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListModel> create(UserListModule module) {
    return new ProvideUserListAdapterFactory(module);
  }
}
