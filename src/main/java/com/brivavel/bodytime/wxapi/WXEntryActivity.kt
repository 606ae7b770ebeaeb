package com.brivavel.bodytime.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brivavel.bodytime.data.AuthTokenDownloader
import com.brivavel.bodytime.data.UserInfo
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.domain.internal.DefaultScheduler
import com.brivavel.bodytime.ui.login.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat answers the login's auth request here. With the answer's code it fetches the WeChat
 * access token and user info, signs in to the app's server, stores the user and the tokens, and
 * finishes; LoginActivity sees the stored union id when it resumes and closes too. A failed or
 * cancelled answer stores nothing.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, LoginActivity.WX_APP_ID, false)
        // An intent WeChat did not send has nothing to answer.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls see the newest answer instead of the one that started the page.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * WeChat's own requests are ignored.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only a successful auth answer signs in; a cancelled, denied or other kind of answer
        // closes the page at once.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = resp.code
            // Network calls run off the main thread; the page closes once they are done.
            DefaultScheduler.execute {
                try {
                    signIn(code)
                } catch (e: Exception) {
                    // Nothing is stored, so the login page stays open for another try.
                }
                // Runs after both success and failure, so the page never stays open after an
                // answer.
                DefaultScheduler.postToMainThread { finish() }
            }
        } else {
            finish()
        }
    }

    /**
     * Blocking. Throws IOException when WeChat or the app's server gives no usable answer, before
     * anything is stored.
     */
    private fun signIn(code: String) {
        // The base URL can be set through a system property and must end in "/" for Retrofit to
        // resolve the relative paths below.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("bodytime.wechat.url", "https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        val request: WXRequest = retrofit.create(WXRequest::class.java)

        // A missing body, token or openid counts as a network failure, so nothing is stored.
        val token = request.getAccessToken(LoginActivity.WX_APP_ID,
                System.getProperty("bodytime.wechat.secret", ""), code, "authorization_code")
                .execute().body() ?: throw IOException("Network error")
        val accessToken = token.access_token ?: throw IOException("Network error")
        val openId = token.openid ?: throw IOException("Network error")

        val userInfo = request.getUserInfo(accessToken, openId).execute().body()
                ?: throw IOException("Network error")
        // Checked before any write, because a stored union id marks the user as signed in.
        if (userInfo.unionid == null) throw IOException("Network error")

        // Every write comes after this call, so its failure also leaves the storage untouched.
        val userResult = AuthTokenDownloader().fetch(userInfo)

        val storage = SharedPreferenceStorage(this)
        storage.openId = userInfo.openid
        storage.nickname = userInfo.nickname
        storage.sex = userInfo.sex
        storage.language = userInfo.language
        storage.city = userInfo.city
        storage.province = userInfo.province
        storage.country = userInfo.country
        storage.headImgUrl = userInfo.headimgurl
        storage.avatar = userResult.attributes.avatar
        storage.authToken = userResult.attributes.authentication_token
        storage.accessToken = accessToken
        // Written last: a stored union id is what marks the user as signed in.
        storage.unionId = userInfo.unionid
    }
}

/**
 * WeChat's answer to the code exchange; Gson fills the fields by name. On an error WeChat sends
 * errcode and errmsg instead, leaving these null.
 */
internal data class WXAccessToken(val access_token: String?, val openid: String?)

/**
 * The paths are relative to the base URL above.
 */
internal interface WXRequest {
    @GET("sns/oauth2/access_token")
    fun getAccessToken(@Query("appid") appId: String,
                       @Query("secret") secret: String,
                       @Query("code") code: String,
                       @Query("grant_type") grantType: String): Call<WXAccessToken>

    /**
     * The answer's keys are UserInfo's field names; avatar is not among them.
     */
    @GET("sns/userinfo")
    fun getUserInfo(@Query("access_token") accessToken: String,
                    @Query("openid") openId: String): Call<UserInfo>
}
