/*
 * Joins a location's city and country into one display string.
 */
package com.zalnolin.scout.presentation.common;

import com.zalnolin.scout.domain.model.feed.LocationContent;

import kotlin.jvm.internal.Intrinsics;

public class LocationFormatter {

    public String format(LocationContent locationContent) {
        Intrinsics.checkNotNullParameter(locationContent, "locationContent");
        // The ", " separator is added only when both parts are non-blank: "Paris" and "France"
        // give "Paris, France", while a blank country gives just "Paris".
        return locationContent.getCity() + (kotlin.text.StringsKt.isBlank(locationContent.getCity()) ||
                kotlin.text.StringsKt.isBlank(locationContent.getCountry()) ? "" : ", ") +
                locationContent.getCountry();
    }
}
