/*
 * Rewrites every outgoing request before it is sent. A url_name header may move it to another
 * configured host, an Os query parameter is appended, and headers collected by the Builder are set
 * on it. The Builder fills the interceptor's header map, build() hands back that same instance,
 * and intercept() reads the map on each call.
 */
package com.pelvirix.networklibrary.http

import com.pelvirix.baselibrary.utils.property.PropertyUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpCommonInterceptor : Interceptor {

    /**
     * Filled only through Builder.put2; each entry replaces any same-named header on the request,
     * because header() overwrites rather than appends.
     */
    private val headers: MutableMap<String, String> = HashMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originHttpUrl = request.url
        // Only the first url_name value picks the target base URL (hosts read from the settings);
        // names not listed fall back to PropertyUtils.getApiBaseUrl().
        val urlNames = request.headers("url_name")
        val requestBuilder: Request.Builder = request.newBuilder()
        // url stays null when the request has no url_name header or the configured URL fails to
        // parse.
        val url = if (urlNames.isEmpty()) null else {
            requestBuilder.removeHeader("url_name")
            when (urlNames[0]) {
                "lianwukeji" -> PropertyUtils.getApiUpVerUrl().toHttpUrlOrNull()
                "dataoke" -> PropertyUtils.getApiDataokeUrl().toHttpUrlOrNull()
                "careapiint" -> PropertyUtils.getApiCareApiIntUrl().toHttpUrlOrNull()
                else -> PropertyUtils.getApiBaseUrl().toHttpUrlOrNull()
            }
        }
        if (url == null) {
            // Keeps the original scheme, host and port and only appends Os.
            val host = originHttpUrl.newBuilder().addQueryParameter("Os", "8.1.0").build()
            val newBuilder = request.newBuilder().url(host)
            newBuilder.method(request.method, request.body)
            if (headers.isNotEmpty()) {
                for ((key, value) in headers) {
                    newBuilder.header(key, value)
                }
            }
            return chain.proceed(newBuilder.build())
        } else {
            // Only scheme, host and port come from the chosen base URL, so a request for
            // /user?id=1 is sent to the chosen host as /user?id=1&Os=8.1.0, and any path in the
            // base URL is ignored.
            val host = originHttpUrl.newBuilder().scheme(url.scheme).host(url.host).port(url.port).addQueryParameter("Os", "8.1.0").build()
            val newBuilder = requestBuilder.url(host)
            newBuilder.method(request.method, request.body)
            if (headers.isNotEmpty()) {
                for ((key, value) in headers) {
                    newBuilder.header(key, value)
                }
            }
            return chain.proceed(newBuilder.build())
        }
    }

    class Builder {

        var interceptor: HttpCommonInterceptor

        init {
            interceptor = HttpCommonInterceptor()
        }

        fun putInt(key: String, value: Int): Builder {
            return put2(key, value.toString())
        }

        fun putLong(key: String, value: Long): Builder {
            return put2(key, value.toString())
        }

        fun putFloat(key: String, value: Float): Builder {
            return put2(key, value.toString())
        }

        fun putDouble(key: String, value: Double): Builder {
            return put2(key, value.toString())
        }

        /**
         * Returns the Builder so calls can chain; the numeric put variants turn their value into a
         * string with toString() and delegate here.
         */
        fun put2(key: String, value: String): Builder {
            interceptor.headers[key] = value
            return this
        }

        /**
         * Returns the same instance every time, so later put calls still change the interceptor
         * that was already built.
         */
        fun build(): HttpCommonInterceptor {
            return interceptor
        }
    }
}
