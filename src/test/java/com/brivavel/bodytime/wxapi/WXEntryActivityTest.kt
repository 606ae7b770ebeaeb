/*
 * Tests WXEntryActivity under Robolectric against a MockWebServer that answers both the WeChat
 * OAuth paths and the app's login path. The server is handed to useForServers, and the
 * dispatcher's answers depend on the auth code, the login body and loginStatus. answer builds the
 * intent a WeChat reply arrives as, and handOver runs the activity until it is finishing. One test
 * follows a successful sign-in from the login screen through storage to the user tab; the other
 * checks that stray, cancelled, denied and failing replies store nothing.
 */
package com.brivavel.bodytime.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.ui.login.LoginActivity
import com.brivavel.bodytime.ui.user.idle
import com.brivavel.bodytime.ui.user.launchMainOnUserTab
import com.brivavel.bodytime.ui.user.useForServers
import com.brivavel.bodytime.ui.user.waitUntil
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tencent.mm.opensdk.channel.a.a as WXChecksum

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferenceStorage(app)
    private val server = MockWebServer()
    /**
     * HTTP status given only to /api/ paths; the second test sets it to 500 so that the app's
     * login call fails after both WeChat calls succeed.
     */
    private var loginStatus = 200

    @Before fun setUp() {
        server.useForServers()
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path
                // Only code-alice gets a token. Any other code still gets status 200 but with an
                // error body, so code-unknown costs exactly one request and never reaches
                // userinfo.
                val body = when {
                    path.startsWith("/sns/oauth2/access_token?") && path.contains("code=code-alice") ->
                        """{"access_token":"wx-token","openid":"o-alice"}"""
                    path.startsWith("/sns/oauth2/access_token?") -> """{"errcode":40029,"errmsg":"invalid code"}"""
                    path == "/sns/userinfo?access_token=wx-token&openid=o-alice" ->
                        """{"openid":"o-alice","nickname":"Alice","sex":2,"province":"Zhejiang","city":"Hangzhou","unionid":"u-alice"}"""
                    // Reading the body makes this match only when the app sends u-alice, the
                    // unionid from userinfo; other login bodies fall through to 404.
                    path == "/api/users/login.json" && request.body.readUtf8().contains("u-alice") ->
                        """{"data":{"id":"1","type":"user","attributes":{"authentication_token":"auth-1","avatar":"http://127.0.0.1/a.png"}}}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setResponseCode(if (path.startsWith("/api/")) loginStatus else 200).setBody(body)
            }
        })
    }

    @After fun tearDown() = server.shutdown()

    /** WeChat's answer as WeChat sends it to the app's entry activity. */
    private fun answer(errCode: Int, code: String?): Intent {
        // A null code is passed for the cancelled case.
        val resp = SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = "wechat_sdk_demo_test" }
        return Intent(app, WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.CHECK_SUM, WXChecksum.a(null, Build.SDK_INT, "com.tencent.mm"))
    }

    /**
     * The activity must reach isFinishing on every path, including an intent with no WeChat
     * extras, or handOver never returns.
     */
    private fun handOver(intent: Intent): Activity =
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
            .also { wx -> waitUntil { wx.isFinishing } }

    /**
     * Covers the six string fields; sex is left unchecked.
     */
    private fun assertNothingStored() = storage.run {
        listOf(unionId, openId, nickname, avatar, authToken, accessToken).forEach { assertNull(it) }
    }

    @Test
    fun weChatAnswerSignsInStoresUserClosesLoginAndUserTabShowsUser() {
        val main = launchMainOnUserTab()
        val started = shadowOf(main).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup()
        login.get().findViewById<View>(R.id.login_button).performClick()
        // The toast proves the login button was pressed and WeChat is absent in the test
        // environment, so no sign-in starts from here.
        assertEquals(app.getString(R.string.wx_is_not_installed), ShadowToast.getTextOfLatestToast())
        // Login is paused while the WeChat reply is handled, as it would be behind WeChat.
        login.pause()

        handOver(answer(BaseResp.ErrCode.ERR_OK, "code-alice"))
        // Three requests: access_token, userinfo, then the app's login.
        assertEquals(3, server.requestCount)
        storage.run {
            assertEquals(listOf("u-alice", "o-alice", "Alice", "http://127.0.0.1/a.png", "auth-1", "wx-token"),
                listOf(unionId, openId, nickname, avatar, authToken, accessToken))
            // Comes from "sex":2 in the userinfo body.
            assertEquals(2, sex)
        }
        // Resuming after the reply must make the login screen finish itself.
        login.resume()
        assertTrue(login.get().isFinishing)
        // The cancelled result must neither hide the stored user nor start login again, which the
        // next two checks assert.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Alice", main.findViewById<TextView>(R.id.user_nickname).text.toString())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun strayCancelledRejectedOrFailedAnswersStoreNothing() {
        assertTrue(handOver(Intent(app, WXEntryActivity::class.java)).isFinishing)
        handOver(answer(BaseResp.ErrCode.ERR_USER_CANCEL, null))
        handOver(answer(BaseResp.ErrCode.ERR_AUTH_DENIED, "code-alice"))
        // Cancelled and denied replies make no request, even when a code is present.
        assertEquals(0, server.requestCount)
        handOver(answer(BaseResp.ErrCode.ERR_OK, "code-unknown"))
        assertEquals(1, server.requestCount)
        loginStatus = 500
        handOver(answer(BaseResp.ErrCode.ERR_OK, "code-alice"))
        // 1 + 3: the access_token and userinfo calls succeed, then the login call gets the 500.
        assertEquals(4, server.requestCount)
        idle()
        assertNothingStored()
    }
}
