/*
 * Static setters that write the token use case, Firebase instance id and logger into the public
 * fields of a FirebaseInstanceTokenIDService. Each value is assigned as given, null included.
 */
package com.zalnolin.scout.presentation.firebase_notifications.token_id;

import app.data.api.TextSource;
import app.logging.AlbumRepository;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceTokenIDInjector {
  public static void setTokenUseCase(FirebaseInstanceTokenIDService instance,
      TextSource tokenUseCase) {
    instance.tokenUseCase = tokenUseCase;
  }

  public static void setInstanceId(FirebaseInstanceTokenIDService instance,
      FirebaseInstanceId instanceId) {
    instance.instanceId = instanceId;
  }

  public static void setLogger(FirebaseInstanceTokenIDService instance, AlbumRepository logger) {
    instance.logger = logger;
  }
}
