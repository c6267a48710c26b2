/*
 * Domain copy of a registration entity's label and self values, with null entity fields replaced
 * by empty strings.
 */
package com.zalnolin.scout.domain.model.register

import app.data.registration.RegistrationAttributesEntity

data class RegistrationAttributes(
    var label: String,
    var self: String
){
    constructor(registrationAttributes: RegistrationAttributesEntity) : this(
        registrationAttributes.label ?: "",
        registrationAttributes.self ?: ""
    )
}
