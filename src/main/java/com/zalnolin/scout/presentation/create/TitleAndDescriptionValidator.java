package com.zalnolin.scout.presentation.create;

import app.scout.core.ui.validation.BaseValidator;
import app.scout.core.ui.validation.LengthValidator;

import g.s;
import g.y.c.l_2;
import g.y.d.k_2;

/**
 * Both checks return this, so a title and a description can be validated in one chain.
 */
public class TitleAndDescriptionValidator extends BaseValidator {
    private final LengthValidator lengthValidator;
    private final int titleLength;
    private final int descriptionLength;

    public TitleAndDescriptionValidator(LengthValidator lengthValidator, int titleLength, int descriptionLength) {
        super();
        k_2.e(lengthValidator, "lengthValidator");
        this.lengthValidator = lengthValidator;
        this.titleLength = titleLength;
        this.descriptionLength = descriptionLength;
    }

    public TitleAndDescriptionValidator validateDescription(String description, l_2<? super String, s> notValidCallback) {
        k_2.e(description, "description");
        k_2.e(notValidCallback, "notValidCallback");
        // The description limit is the one given at construction, applied fresh on every call.
        checkValue(description, notValidCallback, lengthValidator.withLength(descriptionLength));
        return this;
    }

    public TitleAndDescriptionValidator validateTitle(String title, l_2<? super String, s> notValidCallback) {
        k_2.e(title, "title");
        k_2.e(notValidCallback, "notValidCallback");
        // Uses the title limit from construction, not the description limit.
        checkValue(title, notValidCallback, lengthValidator.withLength(titleLength));
        return this;
    }
}
