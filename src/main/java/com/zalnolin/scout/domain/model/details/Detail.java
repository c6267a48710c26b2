package com.zalnolin.scout.domain.model.details;

/**
 * Read-only title and value pair exposed through two getters.
 */
public interface Detail {

  String getTitle();

  String getValue();

}
