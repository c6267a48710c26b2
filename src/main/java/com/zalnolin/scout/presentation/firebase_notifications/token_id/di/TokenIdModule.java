/*
 * Supplies the default FirebaseInstanceId instance to the token-ID component.
 */
package com.zalnolin.scout.presentation.firebase_notifications.token_id.di;

import com.google.firebase.iid.FirebaseInstanceId;

public class TokenIdModule {

  FirebaseInstanceId provideInstanceId() {
    return FirebaseInstanceId.getInstance();
  }
}
