/*
 * Starts a WeChat authorization request for login and closes itself once a union ID appears in
 * preferences. onCreate builds the preference storage and registers the SDK client, so both
 * lateinit fields are set before login or onResume reads them. login sends the request only when
 * the WeChat app is installed and otherwise shows a toast.
 */
package com.brivavel.bodytime.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.PreferenceStorage
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : AppCompatActivity() {
    private lateinit var api: IWXAPI
    private lateinit var preferences: PreferenceStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        preferences = SharedPreferenceStorage(this)
        regToWx()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every return to the foreground, so the screen closes as soon as a stored
        // union ID is found, including on first resume if one already exists.
        if (preferences.unionId != null) {
            this.finish()
        }
    }

    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        api.registerApp(WX_APP_ID)
    }

    /**
     * Takes a View so it can serve as an XML onClick handler; it relies on regToWx having run in
     * onCreate.
     */
    fun login(view: View) {
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
        } else {
            Toast.makeText(this, R.string.wx_is_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        fun startSelfForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, LoginActivity::class.java), requestCode)
        }
    }
}
