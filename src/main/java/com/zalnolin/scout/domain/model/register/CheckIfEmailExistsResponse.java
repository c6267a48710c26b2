/*
 * Wraps a CheckIfEmailExistsData; the entity constructor converts the response entity's data by
 * passing it to CheckIfEmailExistsData's entity constructor, so conversion happens once when
 * built.
 */
package com.zalnolin.scout.domain.model.register;

import app.data.registration.CheckIfEmailExistsReponseEntity;

public final class CheckIfEmailExistsResponse {

    private final CheckIfEmailExistsData data;

    public CheckIfEmailExistsResponse(CheckIfEmailExistsData data) {
        this.data = data;
    }

    public CheckIfEmailExistsResponse(CheckIfEmailExistsReponseEntity response) {
        this.data = new CheckIfEmailExistsData(response.getData());
    }

    public final CheckIfEmailExistsData getData() {
        return this.data;
    }
}
