/*
 * Sets up the screen's dependency graph in two steps. The constructor prepares a Builder holding a
 * module bound to the activity. inject later adds the ApplicationComponent found through the
 * activity's Application, builds the component and fills the activity. Each call to inject builds
 * a new component, so the cached instances start fresh each time.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileActivity;

public class EditUserProfileInjector {

	private final DaggerEditUserProfileComponent.Builder component;

	public EditUserProfileInjector(EditUserProfileActivity activity) {
	    DaggerEditUserProfileComponent.Builder builder = DaggerEditUserProfileComponent.builder();
		builder.setModule(new EditUserProfileModule(activity));
		component = builder;
	}

	public void inject(EditUserProfileActivity editUserProfileActivity) {
	    DaggerEditUserProfileComponent.Builder builder = component;
        ApplicationComponent appComponent = ApplicationComponentProvider.provideApplicationComponent(
                editUserProfileActivity.getApplication());
		builder.setAppComponent(appComponent);
		Component component = builder.build();
		component.inject(editUserProfileActivity);
	}

	public interface Component {

		void inject(EditUserProfileActivity editUserProfileActivity);
	}
}
