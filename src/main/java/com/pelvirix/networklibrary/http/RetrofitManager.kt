/*
 * Caches one API service proxy per interface class over a shared Retrofit; reset() drops the
 * proxies and builds a fresh Retrofit, so later lookups pick up the current token and base URL.
 */
package com.pelvirix.networklibrary.http

import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit

class RetrofitManager {
    companion object {
        private var services: MutableMap<Class<*>, Any> = ConcurrentHashMap()
        /**
         * Created when the companion object is first used.
         */
        private var retrofit: Retrofit = RetrofitFactory.createRetrofit()

        fun <T> getService(apiClass: Class<T>): T {
            return getOrCreateService(apiClass)
        }

        private fun <T> getOrCreateService(apiClass: Class<T>): T {
            // A read without the lock comes first; the second read inside the lock stops two
            // threads from creating the same service.
            var service = services[apiClass]
            if (service == null) {
                synchronized(RetrofitManager::class.java) {
                    service = services[apiClass]
                    if (service == null) {
                        service = retrofit.create(apiClass)!!
                        services[apiClass] = service!!
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return service as T
        }

        // 清空已缓存的服务并重建 Retrofit
        fun reset() {
            // Holds the same lock as service creation, so no proxy built from the old Retrofit is
            // cached after the clear.
            synchronized(RetrofitManager::class.java) {
                services.clear()
                retrofit = RetrofitFactory.createRetrofit()
            }
        }
    }
}
