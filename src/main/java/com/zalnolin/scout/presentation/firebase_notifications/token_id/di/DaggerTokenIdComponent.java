/*
 * Dagger component that fills the fields of a FirebaseInstanceTokenIDService. The Builder collects
 * an ApplicationComponent and a TokenIdModule. initialize keeps the ApplicationComponent and wraps
 * the module's factory in a caching provider. inject then hands three values to
 * FirebaseInstanceTokenIDInjector: two taken from the ApplicationComponent and one
 * FirebaseInstanceId from the module.
 */
package com.zalnolin.scout.presentation.firebase_notifications.token_id.di;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.firebase_notifications.token_id.FirebaseInstanceTokenIDInjector;
import com.zalnolin.scout.presentation.firebase_notifications.token_id.FirebaseInstanceTokenIDService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTokenIdComponent implements TokenIdComponent.Injector {
  /**
   * Wrapped in DoubleCheck, so FirebaseInstanceId.getInstance is called at most once per component
   * instance. A fresh component built for each injection gets its own cached value.
   */
  private Provider<FirebaseInstanceId> provideInstanceIdProvider;

  private ApplicationComponent applicationComponent;

  private DaggerTokenIdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.provideInstanceIdProvider = DoubleCheck.provider(TokenIdModule_ProvideInstanceIdFactory.create(builder.tokenIdModule));
  }

  @Override
  public void inject(FirebaseInstanceTokenIDService tokenIDService) {
    injectFirebaseInstanceTokenIDService(tokenIDService);
  }

  private FirebaseInstanceTokenIDService injectFirebaseInstanceTokenIDService(FirebaseInstanceTokenIDService instance) {
    // Each ApplicationComponent value is null-checked before it is set, so a null from textSource
    // or albumRepository fails here with a NullPointerException instead of leaving the field
    // unset.
    FirebaseInstanceTokenIDInjector.setTokenUseCase(instance, Preconditions.checkNotNull(applicationComponent.textSource(), "Cannot return null from a non-@Nullable component method"));
    FirebaseInstanceTokenIDInjector.setInstanceId(instance, provideInstanceIdProvider.get());
    FirebaseInstanceTokenIDInjector.setLogger(instance, Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TokenIdModule tokenIdModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public TokenIdComponent.Injector build() {
      // The module is optional and defaults to a new TokenIdModule. The ApplicationComponent has
      // no default, and leaving it unset makes the build throw IllegalStateException.
      if (tokenIdModule == null) {
        this.tokenIdModule = new TokenIdModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTokenIdComponent(this);
    }

    public Builder tokenIdModule(TokenIdModule tokenIdModule) {
      this.tokenIdModule = Preconditions.checkNotNull(tokenIdModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
