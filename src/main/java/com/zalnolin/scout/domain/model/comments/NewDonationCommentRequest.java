/*
 * Wraps the message of a donation comment and exposes it as a one-entry map under "message".
 */
package com.zalnolin.scout.domain.model.comments;

import java.util.Collections;
import java.util.Map;

public class NewDonationCommentRequest {

  public static final String KEY_MESSAGE = "message";
  public static final Companion Companion = new Companion();

  private final String message;

  public NewDonationCommentRequest(String message) {
    this.message = message;
  }

  /**
   * singletonMap returns an immutable map, so callers cannot add keys to it; a null message is
   * kept as a null value.
   */
  public Map<String, Object> asMap() {
    return Collections.singletonMap(KEY_MESSAGE, (Object) this.message);
  }

  public final String getMessage() {
    return this.message;
  }

  public static final class Companion {
    private Companion() {
    }

  }
}
