// Stand-in for PersistentCookieJar (com.franmontiel), written for this project: a cookie jar that
// can drop its session cookies or all cookies.
package com.franmontiel.persistentcookiejar

import okhttp3.CookieJar

interface ClearableCookieJar : CookieJar {
    // Forgets cookies that are not persisted (session cookies)
    fun clearSession()

    // Forgets every cookie, persisted ones included
    fun clear()
}
