/*
 * Works out and caches the environment (BETA or PRODUCT), shared through the HOLDER instance. The
 * first getEnvironmentType call computes the value by blocking on a coroutine, and later calls
 * return the cached value whatever context they pass.
 */
package com.pelvirix.baselibrary.utils.property

import android.content.Context
import android.text.TextUtils

import com.pelvirix.baselibrary.utils.DataStoreUtils

import kotlinx.coroutines.runBlocking

/**
 * 环境配置管理类
 */
class ConfigManager private constructor() {

    /**
     * Stays null until the first getEnvironmentType call.
     */
    private var environmentType: EnvironmentType? = null

    /**
     * 获取当前环境
     */
    fun getEnvironmentType(context: Context): EnvironmentType? {
        if (environmentType == null) {
            // Blocks the calling thread until the block has set the field.
            runBlocking {
                // 构建类型为product时固定使用正式环境
                val env = if ("product" != "product") {
                    DataStoreUtils.get<String>(context, "appEnv")
                } else {
                    EnvironmentType.PRODUCT.configType
                }
                environmentType = EnvironmentType.fromConfigType(env)
            }
        }
        return environmentType
    }

    /**
     * 环境配置枚举
     */
    enum class EnvironmentType(var configType: String) {
        BETA("configBeta"), PRODUCT("config");

        companion object {

            /**
             * Only an exact match with "config" gives PRODUCT. Null, empty or any other string
             * falls back to BETA.
             */
            fun fromConfigType(configType: String?): EnvironmentType {
                return if (TextUtils.equals(PRODUCT.configType, configType)) {
                    PRODUCT
                } else {
                    BETA
                }
            }
        }
    }

    /**
     * 获取 ConfigManager 的单例实例
     */
    object HOLDER {
        var config = ConfigManager()
    }

}
