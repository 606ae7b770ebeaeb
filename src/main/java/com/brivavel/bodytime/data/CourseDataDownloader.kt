/*
 * Fetches coaches with their products for an authorization token through a synchronous Retrofit
 * call built on every fetch.
 */
package com.brivavel.bodytime.data

import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class CourseDataDownloader {

    fun fetch(authToken: String): List<Coach> {
        var courses: List<Coach>? = null

        // Any failure is reported as a network error carrying its cause; a missing body as one
        // below
        try {
            val retrofit: Retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("bodytime.api.url", "https://api-prod.fitness-app.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            val coursesRequest: CoursesRequest = retrofit.create(CoursesRequest::class.java)

            val response = coursesRequest.getCourses(authToken).execute()

            // Null when the response has no body, as on an HTTP error status, or lacks data.
            courses = response.body()?.data
        } catch (e: Exception) {
            throw IOException("Network error", e)
        }

        // A null result is reported here, outside the try, without a cause.
        return courses ?: throw IOException("Network error")
    }
}
