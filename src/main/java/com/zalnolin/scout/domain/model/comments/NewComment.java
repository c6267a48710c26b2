/*
 * Holds the node id and text of a new comment, and turns them into a string map keyed "nid" and
 * "content".
 */
package com.zalnolin.scout.domain.model.comments;

import java.util.LinkedHashMap;
import java.util.Map;

public class NewComment {

  public static final String KEY_CONTENT = "content";
  public static final String KEY_NODE_ID = "nid";
  public static final Companion Companion = new Companion();

  private final long nid;
  private final String content;

  public NewComment(long nid, String content) {
    this.nid = nid;
    this.content = content;
  }

  /**
   * The LinkedHashMap keeps nid before content, and the id goes through String.valueOf, so 42
   * becomes "42"; a null content is stored as a null value.
   */
  public Map<String, String> asMap() {
    Map<String, String> map = new LinkedHashMap<>();
    map.put(KEY_NODE_ID, String.valueOf(nid));
    map.put(KEY_CONTENT, content);
    return map;
  }

  public final String getContent() {
    return this.content;
  }

  public final long getNid() {
    return this.nid;
  }

  public static final class Companion {
    private Companion() {
    }

  }
}
