/*
 * Feeds the UserListPresenter its UserListDisplayInfoPacker, which takes no dependencies. The
 * component wraps this factory in DoubleCheck, so one packer serves the whole component.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.user_list.UserListDisplayInfoPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields a UserListDisplayInfoPacker from provideUserListAdapter(), creating a new one per get(). A null
 * result throws NullPointerException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserListAdapterFactory implements Factory<UserListDisplayInfoPacker> {
  private final UserListModule module;

  public ProvideUserListAdapterFactory(UserListModule module) {
    this.module = module;
  }

  // provideUserListAdapter() is package-private, so this factory has to stay in the module's
  // package to call it.
  @Override
  public UserListDisplayInfoPacker get() {
    return Preconditions.checkNotNull(
        module.provideUserListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListDisplayInfoPacker> create(UserListModule module) {
    return new ProvideUserListAdapterFactory(module);
  }
}
