/*
 * Lets the activity get itself injected in two steps. The constructor must run first: it seeds a
 * component builder with a module wrapping the activity. inject then adds the ApplicationComponent
 * taken from the activity's Application, builds a fresh component with its own memoized objects,
 * and injects the activity.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;

public class UserProfileInjector {

  private final UserProfileComponentImpl.Builder builder;
  public interface Injector {
    void inject(UserProfileActivity activity);
  }

  public UserProfileInjector (UserProfileActivity activity) {
    UserProfileComponentImpl.Builder builder = UserProfileComponentImpl.builder();
    builder.userProfileModule(new UserProfileModule(activity));
    this.builder = builder;
  }

  public void inject(UserProfileActivity activity) {
    UserProfileComponentImpl.Builder builder = this.builder;
    builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    builder.build().inject(activity);
  }
}
