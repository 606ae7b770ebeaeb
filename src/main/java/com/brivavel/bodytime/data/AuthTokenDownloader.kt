/*
 * Logs a user in by posting their profile as JSON and returning the user result from the response.
 * Each call builds its own Retrofit client and blocks the calling thread until the response
 * arrives.
 */
package com.brivavel.bodytime.data

import com.google.gson.Gson
import java.io.IOException
import okhttp3.FormBody
import okhttp3.MediaType
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class AuthTokenDownloader {

    fun fetch(userInfo: UserInfo): UserResult {
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("bodytime.api.url", "https://api-prod.fitness-app.example/api/") + "users/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        val authTokenRequest: AuthTokenRequest = retrofit.create(AuthTokenRequest::class.java)
        val sendBody = User(
                UserParams(0, userInfo.openid, userInfo.unionid, null,
                        userInfo.nickname, userInfo.city, userInfo.province, userInfo.sex,
                        userInfo.headimgurl, 9, null))
        val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(sendBody))
        val response = authTokenRequest.getAuthToken(body).execute()
        // Retrofit gives no body on an HTTP error status, so that case and null data both become
        // an IOException.
        return response.body()?.data ?: throw IOException("Network error")
    }
}
