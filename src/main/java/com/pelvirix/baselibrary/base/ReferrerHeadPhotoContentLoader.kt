package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelvirix.baselibrary.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads the stored "referrerHeadPhoto" value; a missing value reads as an empty string.
 */
internal suspend fun loadReferrerHeadPhotoContent(): String {
    // first() takes one current snapshot and stops collecting, so later writes need another call.
    return BasicLibApplication.getInstance().dataStore
        .data
        .map { preferences -> preferences[stringPreferencesKey("referrerHeadPhoto")] }
        .first() ?: ""
}
