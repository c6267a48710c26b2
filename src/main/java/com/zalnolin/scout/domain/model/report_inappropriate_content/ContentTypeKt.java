/*
 * Holds the type strings that ContentType's constants use for report targets.
 */
package com.zalnolin.scout.domain.model.report_inappropriate_content;

public final class ContentTypeKt {
    public static final String REPORT_CONTENT_TYPE = "node";
    public static final String REPORT_USER_TYPE = "user";
}
