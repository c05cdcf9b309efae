// Stand-in for PersistentCookieJar (com.franmontiel), written for this project: the in-memory
// cookie store of a PersistentCookieJar.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    // Adds cookies, replacing those with the same name, domain and path
    fun addAll(cookies: Collection<Cookie>)

    fun clear()
}
