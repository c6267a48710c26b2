/*
 * Lists two status outcomes, each paired with the short string code that getValue returns.
 */
package com.zalnolin.scout.domain.model.gallery;

public enum FlickrStatusType {
    SUCCESS("ok"),
    FAILURE("fail");

    private final String value;

    private FlickrStatusType(String value) {

        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
