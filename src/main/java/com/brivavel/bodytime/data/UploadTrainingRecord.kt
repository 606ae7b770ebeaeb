/*
 * Uploads one training record synchronously. Each call builds its own Retrofit client with a Gson
 * converter and posts the training with the given token through RecordsRequest. It closes the
 * response body, then turns a non-success status into an IOException.
 */
package com.brivavel.bodytime.data

import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class UploadTrainingRecord {

    /**
     * Blocking; call off the main thread. A transport failure or a non-success answer is an
     * IOException.
     */
    @Throws(IOException::class)
    fun upload(authToken: String, training: Training) {
        // The system property bodytime.records.url, when set, replaces the default base URL.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("bodytime.records.url", "https://api.fitness-service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val request: RecordsRequest = retrofit.create(RecordsRequest::class.java)
        val response = request.uploadRecord(authToken, training).execute()
        // Closing the body before the status check frees the response on failure as well as on
        // success.
        response.body()?.close()

        if (!response.isSuccessful) throw IOException("Network error")
    }
}
