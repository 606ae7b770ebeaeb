/*
 * Downloads training records with Retrofit and Gson, building a new client on every fetch and
 * returning the data list of the response body.
 */
package com.brivavel.bodytime.data

import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RecordDataDownloader {

    @Throws(IOException::class)
    fun fetch(authToken: String) : List<Record> {

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("bodytime.records.url", "https://api.fitness-service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val request: RecordsRequest = retrofit.create(RecordsRequest::class.java)
        val call = request.getRecords(authToken)

        // execute blocks the calling thread; a null body or null data becomes IOException.
        return call.execute().body()?.data ?: throw IOException("Network error")
    }

}
