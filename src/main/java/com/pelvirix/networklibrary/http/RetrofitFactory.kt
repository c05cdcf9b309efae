/*
 * Builds the Retrofit used for API calls: a Gson-converting Retrofit over an OkHttpClient whose
 * interceptors and cookie jar come from the factory methods here. The token, debug flag and base
 * URL are read when each client is built, so later changes apply only to clients created
 * afterwards, for example after RetrofitManager.reset().
 */
package com.pelvirix.networklibrary.http

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    // One Cache per process; every client built here shares it.
    private val sharedCache: Cache by lazy { createCache() }

    /**
     * 创建 Retrofit 实例
     */
    fun createRetrofit(): Retrofit {
        // Each call builds a new client with its own interceptors and cookie jar; the cache is shared.
        val client = createClientBuilder().build()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(PropertyUtils.getApiBaseUrl())
            .build()
    }

    /**
     * 创建 CookieJar
     */
    fun createCookieJar(): ClearableCookieJar {
        return PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(BasicLibApplication.getInstance()!!)
        )
    }

    /**
     * 创建授权拦截器
     */
    fun createAuthInterceptor(): Interceptor {
        // The token is captured once into the header map, so this client keeps sending that value
        // even if ConstantObj's token later changes.
        return HttpCommonInterceptor.Builder().put2("Authorization", ConstantObj.getToken()).build()
    }

    /**
     * 创建日志拦截器
     */
    fun createLoggingInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor("OkHttp")
        // BODY logs full requests and responses while ConstantObj.isDebug is set; NONE turns
        // logging off.
        loggingInterceptor.setPrintLevel(
            if (ConstantObj.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
        loggingInterceptor.setColorLevel(Level.INFO)
        return loggingInterceptor
    }

    /**
     * 创建 OkHttpClient 构造器
     */
    fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .readTimeout(10000L, TimeUnit.MILLISECONDS)
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .addInterceptor(createAuthInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .cookieJar(createCookieJar())
            .cache(sharedCache)
    }


    /**
     * 创建缓存
     */
    fun createCache(): Cache {
        // Throws NullPointerException if no application instance is set; the size limit is
        // 104,857,600 bytes.
        val cacheFile = File(BasicLibApplication.getInstance()!!.cacheDir, "cache")
        return Cache(cacheFile, 1024L * 1024 * 100) // 100Mb
    }
}
