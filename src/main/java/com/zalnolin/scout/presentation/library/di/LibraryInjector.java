/*
 * Injects a LibraryActivity in two stages. The constructor binds a LibraryModule to the activity,
 * and inject adds the application's component, builds the component and injects it.
 */
package com.zalnolin.scout.presentation.library.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.library.LibraryActivity;

public class LibraryInjector {
  private final LibraryComponentImpl.LibraryComponentBuilder component;

  public LibraryInjector(LibraryActivity activity) {
    this.component =
        LibraryComponentImpl.builder().setLibraryModule(new LibraryModule(activity));
  }

  /**
   * Each call builds a new component, so repeated calls create a fresh object graph. The module
   * still refers to the activity that was given to the constructor.
   */
  public void inject(LibraryActivity activity) {
    this.component.setAppComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication())).build().inject(activity);
  }

  public interface LibraryComponent {
    void inject(LibraryActivity activity);
  }
}
