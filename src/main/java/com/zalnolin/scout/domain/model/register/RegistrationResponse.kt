/*
 * Domain form of a registration response that converts each data entry through the
 * RegistrationAttributes entity constructor, keeping list order and size.
 */
package com.zalnolin.scout.domain.model.register

import app.data.registration.RegistrationResponseEntity

data class RegistrationResponse(
    val data: List<RegistrationAttributes>
){
    constructor(registrationResponse: RegistrationResponseEntity) : this(
        registrationResponse.data.map { RegistrationAttributes(it) })
}
