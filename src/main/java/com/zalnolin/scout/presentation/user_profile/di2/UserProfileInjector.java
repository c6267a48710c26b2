/*
 * Wires a UserPostsFragment in two steps. The constructor sets the UserProfileModule on a stored
 * builder, and inject adds the ApplicationComponent taken from the fragment's application, builds
 * a component and injects.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsFragment;

public class UserProfileInjector {

    private final DaggerUserProfileComponent.Builder injector;

    public UserProfileInjector(UserPostsFragment fragment) {
        injector = DaggerUserProfileComponent.builder().profileModule(new UserProfileModule(fragment));
    }

    /**
     * Each call builds a new component, so cached objects are not shared between calls. The
     * fragment passed here must have a non-null activity, because getApplication is called on the
     * result of getActivity.
     */
    public void inject(UserPostsFragment fragment) {
        injector.applicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity()
                        .getApplication())
        ).build().inject(fragment);
    }

    /**
     * Contract implemented by DaggerUserProfileComponent. It is the type build returns.
     */
    public interface UserProfileComponent {
        void inject(UserPostsFragment fragment);
    }
}
