package com.pelvirix.baselibrary.utils.property

import android.content.Context

import com.pelvirix.baselibrary.utils.DebugLog

import java.io.IOException
import java.util.Properties

/**
 * PropertyUtils 是一个用于加载和管理环境配置属性的工具类。
 * 它允许根据当前环境加载不同的配置文件，并提供方法以获取配置值。
 */
object PropertyUtils {
    private val properties = Properties()

    /**
     * Volatile so the unlocked first check sees a load finished on another thread.
     */
    @Volatile
    private var initialized = false
    private val lock = Any()

    /**
     * 获取当前的环境类型。
     *
     * @return 当前环境类型（PRODUCT 或 BETA）
     */
    @JvmStatic
    fun getEnvironmentType(): ConfigManager.EnvironmentType {
        // Reads the "name" property, not ConfigManager. Before a successful load this returns
        // BETA.
        return if (getEnvName() == "product") {
            ConfigManager.EnvironmentType.PRODUCT
        } else {
            ConfigManager.EnvironmentType.BETA
        }
    }

    /**
     * 加载环境变量，只加载一次。
     *
     * @param context 用于访问资源的上下文。
     */
    fun loadEnvironmentProperties(context: Context) {
        if (initialized) return

        synchronized(lock) {
            // Checked again under the lock so concurrent callers load the file only once.
            if (initialized) return

            // On IOException initialized stays false, so a later call retries. Until then the
            // getters return their defaults.
            try {
                // 获取环境类型
                val environmentType = ConfigManager.HOLDER.config.getEnvironmentType(context)
                // 读取对应的属性文件
                val assetManager = context.assets
                // For PRODUCT the file read is config.properties.
                assetManager?.open("${environmentType?.configType}.properties").use { properties.load(it) }

                // 标记为已初始化
                initialized = true

                DebugLog.logChunked("初始化环境-加载：${environmentType?.configType}.properties")
            } catch (e: IOException) {
                // 加载失败时忽略
            }
        }
    }

    /**
     * 获取 API 基础 URL。
     *
     * @return API 基础 URL。如果未找到，返回空字符串。
     */
    @JvmStatic
    fun getApiBaseUrl(): String {
        return properties.getProperty("api.base.url", "")
    }

    /**
     * 获取版本升级接口地址（HttpCommonInterceptor 中 url_name 为 "lianwukeji" 的请求）
     *
     * @return 版本升级接口地址。如果未找到，返回默认地址。
     */
    @JvmStatic
    fun getApiUpVerUrl(): String {
        return properties.getProperty("api.upver.url", "https://public.backend.example/")
    }

    /**
     * 获取大淘客开放接口地址（url_name 为 "dataoke" 的请求）
     *
     * @return 大淘客接口地址。如果未找到，返回默认地址。
     */
    @JvmStatic
    fun getApiDataokeUrl(): String {
        return properties.getProperty("api.dataoke.url", "https://openapi.dataoke.com/")
    }

    /**
     * 获取 careapiint 接口地址（url_name 为 "careapiint" 的请求）
     *
     * @return careapiint 接口地址。如果未找到，返回默认地址。
     */
    @JvmStatic
    fun getApiCareApiIntUrl(): String {
        return properties.getProperty("api.careapiint.url", "https://careapiint.backend.example/")
    }

    /**
     * 获取资源地址
     *
     * @return 资源地址。如果未找到，返回空字符串。
     */
    @JvmStatic
    fun getApiResourceUrl(): String {
        return properties.getProperty("api.resource.url", "")
    }

    /**
     * 获取环境名称。
     *
     * @return 环境名称。如果未找到，返回空字符串。
     */
    @JvmStatic
    fun getEnvName(): String? {
        return properties.getProperty("name", "")
    }

    /**
     * 判断当前环境是否为生产环境。
     *
     * @return 如果当前为生产环境返回 true，否则返回 false。
     */
    @JvmStatic
    fun isProduct(): Boolean {
        // Only the exact string "true" counts. A missing or different value gives false.
        return properties.getProperty("isProduct", "false") == "true"
    }
}
