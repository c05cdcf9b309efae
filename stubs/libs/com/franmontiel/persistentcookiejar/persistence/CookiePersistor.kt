// Stand-in for PersistentCookieJar (com.franmontiel), written for this project: where a
// PersistentCookieJar keeps its persistent cookies.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

interface CookiePersistor {
    fun loadAll(): List<Cookie>

    fun saveAll(cookies: Collection<Cookie>)

    fun removeAll(cookies: Collection<Cookie>)

    fun clear()
}
