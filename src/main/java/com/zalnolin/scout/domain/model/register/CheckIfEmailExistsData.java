/*
 * Carries a single emailExists flag, set directly or copied once from the data entity at
 * construction; the field is final, so a different answer needs a new instance.
 */
package com.zalnolin.scout.domain.model.register;

import app.data.registration.CheckIfEmailExistsDataEntity;

public final class CheckIfEmailExistsData {

    private final boolean emailExists;

    public CheckIfEmailExistsData(boolean emailExists) {
        this.emailExists = emailExists;
    }

    public CheckIfEmailExistsData(CheckIfEmailExistsDataEntity checkIfEmailExistsDataEntity) {
        this.emailExists = checkIfEmailExistsDataEntity.getEmailExists();
    }

    public final boolean getEmailExists() {
        return this.emailExists;
    }
}
