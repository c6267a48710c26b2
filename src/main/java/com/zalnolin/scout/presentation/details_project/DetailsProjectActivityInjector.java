package com.zalnolin.scout.presentation.details_project;

/**
 * Sets the injected view and presenter on the activity.
 */
public final class DetailsProjectActivityInjector {
	
	/**
	 * Writes straight to the activity's public field, which is why that field is not private.
	 */
	public static void injectView(DetailsProjectActivity component, DetailsProjectView view) {
		component.view = view;
	}

	public static void injectPresenter(DetailsProjectActivity component, DetailsProjectPresenter presenter) {
		component.presenter = presenter;
	}
}
