/*
 * Retrofit GET for products with coaches, sending the token as the Authorization header.
 */
package com.brivavel.bodytime.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

internal interface CoursesRequest {
    @GET("products.json?bodytime=1&show_coach=1")
    fun getCourses(@Header("Authorization") authorization: String): Call<Coaches>
}
