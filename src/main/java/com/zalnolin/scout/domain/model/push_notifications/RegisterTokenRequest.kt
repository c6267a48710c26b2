/*
 * Gson-serialized request body pairing a token with its type.
 */
package com.zalnolin.scout.domain.model.push_notifications

import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads lets Java callers pass only the token, leaving type as android.
 */
data class RegisterTokenRequest @JvmOverloads constructor (
    @SerializedName("token") var token: String,
    @SerializedName("type") var type: String = "android"
){

}
