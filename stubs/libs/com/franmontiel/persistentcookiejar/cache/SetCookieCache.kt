// Stand-in for PersistentCookieJar (com.franmontiel), written for this project: a cookie cache in
// which a cookie replaces an earlier one with the same name, domain, path, secure and host-only
// flags.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {

    private val cookies = LinkedHashMap<String, Cookie>()

    private fun keyOf(cookie: Cookie): String =
        listOf(cookie.name, cookie.domain, cookie.path, cookie.secure, cookie.hostOnly).joinToString("|")

    override fun addAll(cookies: Collection<Cookie>) {
        for (cookie in cookies) {
            val key = keyOf(cookie)
            // Re-inserting moves the newest cookie to the end
            this.cookies.remove(key)
            this.cookies[key] = cookie
        }
    }

    override fun clear() {
        cookies.clear()
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
