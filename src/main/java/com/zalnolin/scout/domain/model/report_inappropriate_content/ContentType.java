/*
 * Pairs each report target kind with its type string; CONTENT uses REPORT_CONTENT_TYPE, USER
 * repeats REPORT_USER_TYPE's text, NOT_SET carries an empty string.
 */
package com.zalnolin.scout.domain.model.report_inappropriate_content;

public enum ContentType {
    CONTENT(ContentTypeKt.REPORT_CONTENT_TYPE),
    USER("user"),
    NOT_SET("");

    private final String typeName;

    private ContentType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
