/*
 * Injects CreateAddTagsActivity in two steps. The constructor starts a builder with a module bound
 * to the activity, and inject adds the application-wide component, builds, and fills the
 * activity's fields.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivity;

public class CreateAddTagsComponent {
    private final DaggerCreateAddTagsComponent.Builder component;

    public CreateAddTagsComponent(CreateAddTagsActivity activity) {
        component = DaggerCreateAddTagsComponent.builder()
                .module(new CreateAddTagsModule(activity));
    }

    /**
     * The builder is kept in a field and build() is called here, so each call to inject creates a
     * fresh component with its own set of single instances. If the application lookup returns
     * null, the builder's null check throws.
     */
    public void inject(CreateAddTagsActivity activity) {
        component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Injector {
        void inject(CreateAddTagsActivity activity);
    }
}
