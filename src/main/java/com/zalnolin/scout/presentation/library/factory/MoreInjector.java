/*
 * Creates a component builder bound to one MoreFragment when constructed; inject() completes it
 * with the application component reached through the fragment's activity, then injects the
 * fragment.
 */
package com.zalnolin.scout.presentation.library.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.more.MoreFragment;

public class MoreInjector {
  private final DaggerMoreComponent.MoreComponentBuilder component;

  public MoreInjector(MoreFragment moreFragment) {
    this.component = DaggerMoreComponent.builder().moreModule(new MoreModule(moreFragment));
  }

  public void inject(MoreFragment moreFragment) {
    // The fragment must be attached, because getActivity() is dereferenced here. Each call builds
    // a fresh component, so a second call gives the fragment a new presenter and view.
    this.component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(moreFragment.getActivity().getApplication())).build().inject(moreFragment);
  }

  public interface Injector {
    void inject(MoreFragment moreFragment);
  }
}
