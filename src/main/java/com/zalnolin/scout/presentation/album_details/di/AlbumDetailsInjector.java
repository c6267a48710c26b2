/*
 * Wires an AlbumDetailsActivity into its Dagger component in two steps. The constructor prepares a
 * component builder carrying a module bound to the activity, and inject later adds the application
 * component, builds, and injects.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsActivity;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;

public class AlbumDetailsInjector {

	private final DaggerAlbumDetailsComponent.Builder component;

	public interface Injector {
		void inject(AlbumDetailsActivity target);
	}

	public AlbumDetailsInjector(AlbumDetailsActivity target) {
		DaggerAlbumDetailsComponent.Builder builder = DaggerAlbumDetailsComponent.builder();
		builder.albumDetailsModule(new AlbumDetailsModule(target));
		component = builder;
	}

	public void inject(AlbumDetailsActivity target) {
		// The application component is set here rather than in the constructor, and each inject
		// call builds a new component from the same builder and module.
		component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(target.getApplication()));
		component.build().inject(target);
	}
}
