package com.brivavel.bodytime.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths are relative to the Retrofit base URL. Retrofit rejects a base URL that does not end with
 * a slash.
 */
internal interface RecordsRequest {
    /**
     * The signed-in user's records; the token goes in the Authorization header as given.
     */
    @GET("records.json")
    fun getRecords(@Header("Authorization") authorization: String): Call<Records>

    /**
     * Sends one training as the JSON body; only the status of the answer is read.
     */
    @POST("records.json")
    fun uploadRecord(@Header("Authorization") authorization: String,
                     @Body training: Training): Call<ResponseBody>
}
