/*
 * Logs each HTTP exchange that passes through an OkHttp chain at a chosen detail level, then hands
 * the response on. When the level is NONE, intercept skips everything else. Otherwise it logs the
 * request, times chain.proceed, and passes the response to logForResponse, which may return a
 * rebuilt response. Errors raised while logging a request or response are caught and given to
 * OkLogger, and each block ends with an END line from finally. Only a failure of proceed itself is
 * rethrown. Bodies are printed only for text-like media types, and a response body read for
 * logging is replaced by an in-memory copy.
 */
package com.pelvirix.networklibrary.http

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * OkHttp 日志拦截器：按 printLevel 打印请求和响应（行、头、文本类 body），
 * 经 java.util.logging 以 colorLevel 级别输出，tag 即 Logger 名称。
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    /**
     * Levels are compared by equality, not by order: BODY and HEADERS both turn on header output,
     * and only BODY turns on bodies.
     */
    enum class Level {
        NONE,       // 不打印
        BASIC,      // 请求行、响应行
        HEADERS,    // 请求行、响应行及头信息
        BODY        // 全部，包括文本类 body
    }

    /**
     * Volatile, so a level set from one thread is seen by the next intercept call on any thread.
     */
    @Volatile
    private var printLevel = Level.NONE
    /**
     * Used as the level of every log record; whether a record appears still depends on the
     * logger's own level and handlers.
     */
    private var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO
    private val logger: Logger = Logger.getLogger(tag)

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    private fun log(message: String) {
        logger.log(colorLevel, message)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE nothing is logged or timed, and the request goes through unchanged.
        if (printLevel == Level.NONE) {
            return chain.proceed(request)
        }

        logForRequest(request, chain)

        // Timing starts after the request has been logged, so the printed milliseconds cover only
        // proceed.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // A failed call prints this line instead of a response block, and the exception is
            // rethrown so the caller still receives it.
            log("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        return logForResponse(response, tookMs)
    }

    private fun logForRequest(request: Request, chain: Interceptor.Chain) {
        val logBody = printLevel == Level.BODY
        val logHeaders = printLevel == Level.BODY || printLevel == Level.HEADERS
        val requestBody = request.body
        // connection() is null when no connection is attached to the chain, so "http/1.1" is
        // printed as a fallback.
        val protocol = chain.connection()?.protocol()?.toString() ?: "http/1.1"
        try {
            log("--> ${request.method} ${request.url} $protocol")
            if (logHeaders) {
                if (requestBody != null) {
                    requestBody.contentType()?.let { log("\tContent-Type: $it") }
                    // A length of -1 means unknown, so no Content-Length line is printed in that
                    // case.
                    if (requestBody.contentLength() != -1L) {
                        log("\tContent-Length: ${requestBody.contentLength()}")
                    }
                }
                // When a body exists, its Content-Type and Content-Length have just been printed
                // from the body itself, so the same names are skipped in the header list to avoid
                // printing them twice.
                logHeaders(request.headers, skipBodyHeaders = requestBody != null)
                log(" ")
                // This check sits inside the header branch; BODY turns headers on, so the body is
                // reached only at BODY.
                if (logBody && requestBody != null) {
                    if (isPlaintext(requestBody.contentType())) {
                        // bodyToString logs the text itself and returns nothing.
                        bodyToString(requestBody)
                    } else {
                        log("\tbody: maybe [binary body], omitted!")
                    }
                }
            }
        } catch (e: Exception) {
            OkLogger.logThrowable(e)
        } finally {
            log("--> END ${request.method}")
        }
    }

    private fun logForResponse(response: Response, tookMs: Long): Response {
        val logBody = printLevel == Level.BODY
        val logHeaders = printLevel == Level.BODY || printLevel == Level.HEADERS
        try {
            log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
            if (logHeaders) {
                logHeaders(response.headers, skipBodyHeaders = false)
                log(" ")
                val responseBody = response.body
                // A length of -1 (unknown) still passes this check; only a body declared as empty
                // is skipped.
                if (logBody && responseBody != null && responseBody.contentLength() != 0L) {
                    val contentType = responseBody.contentType()
                    if (isPlaintext(contentType)) {
                        // The body can be read only once: it is read here and handed on as a copy.
                        val bytes = IOUtils.readBytes(responseBody.byteStream()) ?: ByteArray(0)
                        // A null from readBytes becomes an empty array; the charset comes from the
                        // content type and defaults to UTF-8.
                        val body = String(bytes, getCharset(contentType))
                        log("\tbody:" + if (isJson(contentType)) JsonUtil.format(body) else body)
                        // The replacement body carries the same bytes and content type, so code
                        // after this interceptor can still read it. If an exception occurs before
                        // this point, the original response is returned at the end.
                        return response.newBuilder().body(bytes.toResponseBody(contentType)).build()
                    } else {
                        log("\tbody: maybe [binary body], omitted!")
                    }
                }
            }
        } catch (e: Exception) {
            OkLogger.logThrowable(e)
        } finally {
            log("<-- END HTTP")
        }
        // Reached at BASIC, for empty or binary bodies, or after an exception, with the response
        // unchanged.
        return response
    }

    private fun logHeaders(headers: Headers, skipBodyHeaders: Boolean) {
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // The comparison ignores case, so "content-length" is skipped too.
            if (skipBodyHeaders && ("Content-Type".equals(name, true) || "Content-Length".equals(name, true))) {
                continue
            }
            log("\t$name: ${headers.value(i)}")
        }
    }

    private fun bodyToString(body: RequestBody) {
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset = getCharset(body.contentType())
            log("\tbody:" + buffer.readString(charset))
        } catch (e: Exception) {
            OkLogger.logThrowable(e)
        }
    }

    private fun getCharset(contentType: MediaType?): Charset {
        // For example, "text/plain; charset=GBK" gives GBK, while "application/json" without a
        // charset, or a null type, gives UTF-8.
        return contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
    }

    private fun isJson(mediaType: MediaType?): Boolean {
        // For example, "application/problem+json" counts as JSON because its subtype contains
        // "json".
        return mediaType?.subtype?.lowercase()?.contains("json") == true
    }

    /**
     * 只有文本类内容（text 类型、json、xml、html、表单）才打印 body
     */
    private fun isPlaintext(mediaType: MediaType?): Boolean {
        // Without a media type the body is treated as binary and is not printed.
        if (mediaType == null) return false
        if (mediaType.type == "text") return true
        val subtype = mediaType.subtype.lowercase()
        // For example, "application/x-www-form-urlencoded" and "application/xhtml+xml" pass, while
        // "image/png" fails.
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") ||
            subtype.contains("xml") || subtype.contains("html")
    }
}
