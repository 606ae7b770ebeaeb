/*
 * Retrofit declaration of the login POST, taking a prebuilt JSON body.
 */
package com.brivavel.bodytime.data

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthTokenRequest {
    @POST("login.json")
    fun getAuthToken(@Body json: RequestBody): Call<DataResult>
}
