package com.brivavel.bodytime.data.prefs

import androidx.lifecycle.LiveData

/**
 * Storage for the signed-in user; a stored union id means somebody is signed in.
 */
interface PreferenceStorage {
    /**
     * With SharedPreferences storage, setting null removes the key.
     */
    var unionId: String?

    /**
     * Follows the stored union id, null once nobody is signed in.
     */
    val observableUnionId: LiveData<String>
}
