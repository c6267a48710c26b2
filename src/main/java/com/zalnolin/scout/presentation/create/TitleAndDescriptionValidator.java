/*
 * Checks a title and a description against lengths fixed at construction, configuring the one
 * LengthValidator with withLength on each call. Each method passes its value and callback to the
 * inherited checkValue and returns this so calls can chain.
 */
package com.zalnolin.scout.presentation.create;

import app.scout.core.ui.validation.BaseValidator;
import app.scout.core.ui.validation.LengthValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class TitleAndDescriptionValidator extends BaseValidator {
    private final LengthValidator lengthValidator;
    private final int titleLength;
    private final int descriptionLength;

    /**
     * The two lengths are stored as given, with no range check here.
     */
    public TitleAndDescriptionValidator(LengthValidator lengthValidator, int titleLength, int descriptionLength) {
        super();
        Intrinsics.checkNotNullParameter(lengthValidator, "lengthValidator");
        this.lengthValidator = lengthValidator;
        this.titleLength = titleLength;
        this.descriptionLength = descriptionLength;
    }

    public TitleAndDescriptionValidator validateDescription(String description, Function1<? super String, Unit> notValidCallback) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
        // The description is checked with descriptionLength and the title with titleLength, so
        // swapping them would apply the wrong length to each field.
        checkValue(description, notValidCallback, lengthValidator.withLength(descriptionLength));
        return this;
    }

    public TitleAndDescriptionValidator validateTitle(String title, Function1<? super String, Unit> notValidCallback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
        checkValue(title, notValidCallback, lengthValidator.withLength(titleLength));
        return this;
    }
}
