// Stand-in for PersistentCookieJar (com.franmontiel), written for this project: stores cookies in
// the SharedPreferences file "CookiePersistence", one JSON entry per cookie.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import org.json.JSONObject

/**
 * Stores each persistent cookie as one SharedPreferences entry, keyed by scheme, domain, path and
 * name, and reads back every string entry. This stub writes the entry as JSON text, while the
 * library writes it as a hex-encoded serialized cookie.
 */
class SharedPrefsCookiePersistor(private val preferences: SharedPreferences) : CookiePersistor {

    constructor(context: Context) : this(
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)
    )

    override fun loadAll(): List<Cookie> =
        preferences.all.values.mapNotNull { (it as? String)?.let(::decode) }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) {
            editor.putString(keyOf(cookie), encode(cookie))
        }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) {
            editor.remove(keyOf(cookie))
        }
        editor.apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    private fun keyOf(cookie: Cookie): String =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name

    private fun encode(cookie: Cookie): String = JSONObject().apply {
        put("name", cookie.name)
        put("value", cookie.value)
        put("expiresAt", cookie.expiresAt)
        put("domain", cookie.domain)
        put("path", cookie.path)
        put("secure", cookie.secure)
        put("httpOnly", cookie.httpOnly)
        put("hostOnly", cookie.hostOnly)
    }.toString()

    private fun decode(json: String): Cookie? = try {
        val obj = JSONObject(json)
        val builder = Cookie.Builder()
            .name(obj.getString("name"))
            .value(obj.getString("value"))
            .expiresAt(obj.getLong("expiresAt"))
            .path(obj.getString("path"))
        val domain = obj.getString("domain")
        if (obj.optBoolean("hostOnly")) builder.hostOnlyDomain(domain) else builder.domain(domain)
        if (obj.optBoolean("secure")) builder.secure()
        if (obj.optBoolean("httpOnly")) builder.httpOnly()
        builder.build()
    } catch (e: Exception) {
        // An unreadable entry is skipped
        null
    }
}
