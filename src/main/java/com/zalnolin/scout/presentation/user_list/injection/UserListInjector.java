/*
 * The constructor fills a builder with a UserListModule for the given activity. inject() then adds
 * the ApplicationComponent taken from that activity's Application, builds a new component and
 * injects. Repeated inject() calls build new graphs but reuse the module from the constructor.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.user_list.UserListActivity;

public class UserListInjector {
    private final DaggerUserListComponent.Builder component;

    public UserListInjector (UserListActivity activity) {
        component = DaggerUserListComponent.builder();
        component.userListModule(new UserListModule(activity));
    }

    public interface Injector {
        void inject(UserListActivity userListActivity);
    }

    public void inject(UserListActivity userListActivity) {
        component.applicationComponent(ApplicationComponentProvider
                .provideApplicationComponent(userListActivity.getApplication()));
        component.build().inject(userListActivity);
    }
}
