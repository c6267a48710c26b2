/*
 * Wires a TutorialPageFragment. The constructor starts a component builder that already holds a
 * TutorialModule for that fragment. inject adds the ApplicationComponent taken from the fragment's
 * application, builds a component and injects the fragment.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageFragment;

public class TutorialInjector {

	private final DaggerTutorialComponent.Builder builder;

	public TutorialInjector(TutorialPageFragment tutorialFragment) {
		builder = DaggerTutorialComponent.builder();
		builder.setTutorialModule(new TutorialModule(tutorialFragment));
	}

	/**
	 * Needs an attached fragment, because getActivity is read here. Each call builds a fresh
	 * component, giving a new presenter and a new view.
	 */
	public void inject(TutorialPageFragment tutorialFragment) {
		builder.setApplicationComponent(
				ApplicationComponentProvider.provideApplicationComponent(tutorialFragment.getActivity().getApplication())
		).build().inject(tutorialFragment);
	}

	public interface ComponentInjector {

		void inject(TutorialPageFragment tutorialFragment);
	}

}
