package com.brivavel.bodytime.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * [PreferenceStorage] kept in SharedPreferences. Every instance reads and writes the same file, so
 * a value written through one is seen by all.
 */
@Singleton
class SharedPreferenceStorage @Inject constructor(context: Context) : PreferenceStorage {

    /**
     * The application context keeps this singleton from holding an activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Each property reads SharedPreferences on every access; nothing is cached here.
     */
    var openId by StringPreference(prefs, PREF_OPEN_ID)
    var nickname by StringPreference(prefs, PREF_NICKNAME)
    /**
     * 0 when unset, matching the unknown value of UserInfo.sex.
     */
    var sex by IntPreference(prefs, PREF_SEX)
    var language by StringPreference(prefs, PREF_LANGUAGE)
    var city by StringPreference(prefs, PREF_CITY)
    var province by StringPreference(prefs, PREF_PROVINCE)
    var country by StringPreference(prefs, PREF_COUNTRY)
    var headImgUrl by StringPreference(prefs, PREF_HEAD_IMG_URL)
    /**
     * Writing this fires changeListener, which updates observableUnionId.
     */
    override var unionId by StringPreference(prefs, PREF_UNION_ID)
    var avatar by StringPreference(prefs, PREF_AVATAR)
    var authToken by StringPreference(prefs, PREF_AUTH_TOKEN)
    var accessToken by StringPreference(prefs, PREF_ACCESS_TOKEN)

    // Starts with the stored value; the listener below keeps it up to date.
    private val _observableUnionId = MutableLiveData<String>(unionId)
    override val observableUnionId: LiveData<String> = _observableUnionId

    // SharedPreferences holds its listeners weakly, so this field keeps the listener alive. It
    // also hears writes made through any other instance, since they share the file.
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == PREF_UNION_ID) {
            // postValue delivers on the main thread later. A read of observableUnionId right after
            // a write may still see the old value.
            _observableUnionId.postValue(unionId)
        }
    }

    init {
        // This must stay below changeListener's declaration. Kotlin runs initializers in order, so
        // an earlier call would register null.
        prefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    companion object {
        /**
         * Renaming the file or any key loses the stored values.
         */
        const val PREFS_NAME = "bodytime"
        const val PREF_OPEN_ID = "pref_open_id"
        const val PREF_NICKNAME = "pref_nickname"
        const val PREF_SEX = "pref_sex"
        const val PREF_LANGUAGE = "pref_language"
        const val PREF_CITY = "pref_city"
        const val PREF_PROVINCE = "pref_province"
        const val PREF_COUNTRY = "pref_country"
        const val PREF_HEAD_IMG_URL = "pref_head_img_url"
        const val PREF_UNION_ID = "pref_union_id"
        const val PREF_AVATAR = "pref_avatar"
        const val PREF_AUTH_TOKEN = "pref_auth_token"
        const val PREF_ACCESS_TOKEN = "pref_access_token"
    }
}

/**
 * A String kept under one key; null removes it.
 */
private class StringPreference(
    private val preferences: SharedPreferences,
    private val name: String
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        preferences.getString(name, null)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // apply writes to disk in the background. The new value is readable at once.
        preferences.edit().putString(name, value).apply()
    }
}

/**
 * An Int kept under one key, 0 when none is stored.
 */
private class IntPreference(
    private val preferences: SharedPreferences,
    private val name: String
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        preferences.getInt(name, 0)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences.edit().putInt(name, value).apply()
    }
}
