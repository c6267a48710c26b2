/*
 * Prepares a component builder holding a module for the given activity. On inject() it adds the
 * application component from the target's Application, builds and injects, so each inject() call
 * builds a fresh component with new instances.
 */
package com.zalnolin.scout.presentation.select_country.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;

public class SelectCountryInjector {

  private final SelectCountryComponent.SelectCountryComponentBuilder component;

  public SelectCountryInjector(SelectCountryActivity activity) {
      component = SelectCountryComponent.builder().module(new SelectCountryModule(activity));
  }

  public void inject(SelectCountryActivity target) {
    component
        .appComponent(ApplicationComponentProvider.provideApplicationComponent(target.getApplication()))
        .build()
        .inject(target);
  }

  public interface Injector {
    void inject(SelectCountryActivity target);
  }
}
