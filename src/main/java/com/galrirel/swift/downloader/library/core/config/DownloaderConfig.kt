package com.galrirel.swift.downloader.library.core.config

/**
 * 下载器配置，由 SwiftDownloader.config 持有
 */
class DownloaderConfig {
    // 是否通过 NotificationSender 显示进度、完成、暂停通知
    var showNotification: Boolean = false

    // 下载完成后是否把文件登记到系统媒体库
    var syncMediaStore: Boolean = false

    // 连接超时（毫秒）
    var connectTimeout: Long = 15_000L

    // 读取超时（毫秒）
    var readTimeout: Long = 30_000L
}
