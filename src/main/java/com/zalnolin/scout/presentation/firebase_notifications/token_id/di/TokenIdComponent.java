/*
 * Wraps the component builder for a FirebaseInstanceTokenIDService. The constructor resolves the
 * ApplicationComponent from the service's Application and supplies a TokenIdModule, and inject
 * builds a component and injects the service.
 */
package com.zalnolin.scout.presentation.firebase_notifications.token_id.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.firebase_notifications.token_id.FirebaseInstanceTokenIDService;

public class TokenIdComponent {
  private final DaggerTokenIdComponent.Builder builder;

  public TokenIdComponent(FirebaseInstanceTokenIDService service) {
    this.builder = DaggerTokenIdComponent.builder();
    builder.appComponent(ApplicationComponentProvider.provideApplicationComponent(service.getApplication()));
    builder.tokenIdModule(new TokenIdModule());
  }

  public void inject(FirebaseInstanceTokenIDService firebaseInstanceTokenIDService) {
    // Builds a new component on every call, so the cached FirebaseInstanceId provider is not
    // shared between calls.
    builder.build().inject(firebaseInstanceTokenIDService);
  }

  public interface Injector {
    void inject(FirebaseInstanceTokenIDService taskIDService);
  }
}
