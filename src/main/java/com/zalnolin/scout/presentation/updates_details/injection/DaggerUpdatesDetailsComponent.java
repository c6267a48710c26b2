/*
 * Wires the updates-details screen together. A Builder collects the module and the application
 * component, initialize wraps each module factory in a DoubleCheck provider, and inject hands the
 * resulting presenter and view to the activity. Every provider is memoized, so one component
 * instance yields a single router, adapter, navigator, view and presenter. The presenter receives
 * the same view instance that is set on the activity. Each build call creates a new component and
 * therefore a new set of these objects.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsActivity;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsModel;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsPresenter;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUpdatesDetailsComponent implements UpdatesDetailsInjector.Component {
    private Provider<UpdatesDetailsView> view;

    private Provider<UpdatesDetailsModel> router;

    private Provider<ScoutNavigator> navigator;

    private Provider<UpdatesDetailsPresenter> presenter;

    private Provider<UpdateParcelPacker> adapter;

    private DaggerUpdatesDetailsComponent(DaggerUpdatesDetailsComponent.Builder builder) {
		initialize(builder);
	}


	public static DaggerUpdatesDetailsComponent.Builder builder() {
		return new DaggerUpdatesDetailsComponent.Builder();
	}


	/**
	 * The dependency providers are assigned before the presenter's, so PresenterFactory captures
	 * non-null providers. Moving the presenter line up would hand it null fields.
	 */
	private void initialize(final DaggerUpdatesDetailsComponent.Builder builder) {
		router = DoubleCheck.provider(RouterFactory.create(builder.updatesDetailsModule));

		adapter = DoubleCheck.provider(AdapterFactory.create(builder.updatesDetailsModule));

		navigator = DoubleCheck.provider(NavigatorFactory.create(builder.updatesDetailsModule));

		view = DoubleCheck.provider(ViewFactory.create(builder.updatesDetailsModule));

		presenter = DoubleCheck.provider(PresenterFactory.create(builder.updatesDetailsModule, this.router, this.adapter, this.navigator, this.view));
	}


	/**
	 * The presenter is fetched first, which also creates and caches the view through its provider,
	 * so the following view.get returns that same object.
	 */
	private UpdatesDetailsActivity injectActivity(UpdatesDetailsActivity instance) {
		com.zalnolin.scout.presentation.updates_details.UpdatesDetailsInjector.setPresenter(instance, presenter.get());
		com.zalnolin.scout.presentation.updates_details.UpdatesDetailsInjector.setView(instance, view.get());
		return instance;
	}


	@Override
	public void inject(UpdatesDetailsActivity activity) {
		injectActivity(activity);
	}


	public static final class Builder {
		private UpdatesDetailsModule updatesDetailsModule;

		private ApplicationComponent applicationComponent;

		private Builder() {
		}


		/**
		 * Both setters must have been called; a missing one fails here with an
		 * IllegalStateException naming the absent type.
		 */
		public UpdatesDetailsInjector.Component build() {
			if (updatesDetailsModule == null) {
				throw new IllegalStateException(UpdatesDetailsModule.class.getCanonicalName() + " must be set");
			}
			if (applicationComponent == null) {
				throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerUpdatesDetailsComponent(this);
		}


		/**
		 * Passing null throws a NullPointerException at once rather than at build.
		 */
		public DaggerUpdatesDetailsComponent.Builder updatesDetailsModule(UpdatesDetailsModule updatesDetailsModule) {
			this.updatesDetailsModule = Preconditions.checkNotNull(updatesDetailsModule);
			return this;
		}


		public DaggerUpdatesDetailsComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}

	}
}
