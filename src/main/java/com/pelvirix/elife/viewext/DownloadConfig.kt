/*
 * Installs a notification sender on the shared SwiftDownloader object, from either a fragment or
 * an activity, with the same three builders in both. Each call initialises the downloader with the
 * application and turns its notifications on, then sets a sender that turns a progress value, a
 * pause or a finished file into a Notification. Every notification uses the channel id
 * "NotificationSender", the launcher icon and string resources. The finished one depends on the
 * file name: an APK gets a tap action that opens it with the package archive MIME type, and any
 * other file gets none.
 */
package com.pelvirix.elife.viewext

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.sender.NotificationSender
import com.galrirel.swift.downloader.library.tool.isApkFile
import com.pelvirix.elife.R
import java.io.File

/**
 * Registers the notification builders with the shared downloader. They build with the
 * application, so a download that outlives the fragment still gets its notifications.
 */
@SuppressLint("ResourceType")
fun Fragment.initDownloaderForFragment() {
    // Inside apply, this is the SwiftDownloader object; the builders below use the application
    // handed to the NotificationSender constructor.
    SwiftDownloader.apply {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be called while the fragment is attached to its activity.
        this.init(requireActivity().application)
        this.config.showNotification = true;
        this.setNotificationSender(object : NotificationSender(requireActivity().application) {
            // progress is treated as a percentage: it fills a bar whose maximum is 100 and is the
            // single format argument of the downloadedMuch string, so 42 shows a bar 42% full.
            // setOnlyAlertOnce stops repeated updates to a notification that is already shown from
            // sounding or vibrating again.
            override fun createProgressNotification(progress: Int, fileName: String): Notification {
                // From Android 8.0 on, a notification is posted only if a channel with this id
                // exists; every builder in this file uses the same id.
                return NotificationCompat.Builder(application, "NotificationSender")
                    .setContentTitle(application.resources.getString(R.string.downloadProgress))
                    .setContentText(
                        java.lang.String.format(
                            application.resources.getString(R.string.downloadedMuch), progress
                        )
                    )
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            application.resources,
                            com.pelvirix.baselibrary.R.mipmap.ic_launcher
                        )
                    )
                    .setProgress(100, progress, false)
                    .build()
            }

            // Only when isApkFile(fileName) is true does the notification get a tap action that
            // opens "$filePath/$fileName" as an APK.
            override fun createFinishedNotification(filePath: String, fileName: String): Notification {
                return if (isApkFile(fileName)) {
                    // The path is built by joining with one slash, e.g. filePath "/data/dl" and
                    // fileName "a.apk" give "/data/dl/a.apk".
                    val fileApk = File("$filePath/$fileName")
                    val data = Uri.fromFile(fileApk)
                    val install = Intent(Intent.ACTION_VIEW).apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // getUriForFile throws IllegalArgumentException unless a FileProvider
                            // with the authority packageName + ".fileprovider" is declared and the
                            // file lies under one of its configured paths.
                            val apkUri = FileProvider.getUriForFile(
                                application,
                                application.packageName + ".fileprovider",
                                fileApk
                            )
                            setDataAndType(apkUri, "application/vnd.android.package-archive")
                        } else {
                            setDataAndType(
                                data,
                                "application/vnd.android.package-archive"
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                    // The install intent is wrapped in a one-element array; with request code 0
                    // and FLAG_UPDATE_CURRENT, an existing PendingIntent for an equal intent is
                    // reused and its extras are replaced.
                    val pending = PendingIntent.getActivities(
                        application, 0, arrayOf(install), if (Build.VERSION.SDK_INT >= 31) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    // Only this branch calls setContentIntent, so only APK downloads respond to a
                    // tap. PRIORITY_HIGH takes effect below Android 8.0; on newer versions the
                    // channel's importance decides.
                    NotificationCompat.Builder(application, "NotificationSender")
                        .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                        .setContentTitle(application.resources.getString(R.string.app_name))
                        .setContentText(application.resources.getString(R.string.downLoadFinish))
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                application.resources,
                                com.pelvirix.baselibrary.R.mipmap.ic_launcher
                            )
                        )
                        .setContentIntent(pending)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .build()
                } else {
                    // Non-APK files get the same title, text and icons, but no tap action.
                    NotificationCompat.Builder(application, "NotificationSender")
                        .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                        .setContentTitle(application.resources.getString(R.string.app_name))
                        .setContentText(application.resources.getString(R.string.downLoadFinish))
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                application.resources,
                                com.pelvirix.baselibrary.R.mipmap.ic_launcher
                            )
                        )
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .build()
                }
            }

            // The bar is indeterminate (third argument true), so the 0 passed as progress is not
            // drawn, and the percentage reached before the pause is not shown.
            override fun createPausedNotification(fileName: String): Notification {
                return NotificationCompat.Builder(application, "NotificationSender")
                    .setContentTitle(application.resources.getString(R.string.progressNotification))
                    .setContentText(application.resources.getString(R.string.downLoadStop))
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            application.resources,
                            com.pelvirix.baselibrary.R.mipmap.ic_launcher
                        )
                    )
                    .setProgress(100, 0, true)
                    .build()
            }
        })
    }
}

/**
 * Same setup as the fragment version, started from this activity. Inside apply, `this` is the
 * downloader, so the activity is reached through the labelled this; the builders hold only the
 * application, so the shared downloader keeps no destroyed activity.
 */
@SuppressLint("ResourceType")
fun FragmentActivity.initDownloaderForActivity() {
    SwiftDownloader.apply {
        this.init(this@initDownloaderForActivity.application)
        this.config.showNotification = true;
        this.setNotificationSender(object : NotificationSender(this@initDownloaderForActivity.application) {
            // Same percentage handling as the fragment builder: a value of 75 gives a bar at 75 of
            // 100 and is passed to downloadedMuch as its format argument.
            override fun createProgressNotification(progress: Int, fileName: String): Notification {
                return NotificationCompat.Builder(
                    application,
                    "NotificationSender"
                )
                    .setContentTitle(application.resources.getString(R.string.downloadProgress))
                    .setContentText(
                        java.lang.String.format(
                            application.resources.getString(R.string.downloadedMuch), progress
                        )
                    )
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            application.resources,
                            com.pelvirix.baselibrary.R.mipmap.ic_launcher
                        )
                    )
                    .setProgress(100, progress, false)
                    .build()
            }

            // isApkFile picks the branch: an APK name gets a tap action built from the joined
            // path, and any other name gets a plain finished notification.
            override fun createFinishedNotification(filePath: String, fileName: String): Notification {
                return if (isApkFile(fileName)) {
                    val fileApk = File("$filePath/$fileName")
                    val data = Uri.fromFile(fileApk)
                    val install = Intent(Intent.ACTION_VIEW).apply {
                        // This mirrors the fragment version: from API 24 a FileProvider content
                        // Uri with FLAG_GRANT_READ_URI_PERMISSION, and on older versions the raw
                        // file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            val apkUri = FileProvider.getUriForFile(
                                application,
                                application.packageName + ".fileprovider",
                                fileApk
                            )
                            setDataAndType(apkUri, "application/vnd.android.package-archive")
                        } else {
                            setDataAndType(
                                data,
                                "application/vnd.android.package-archive"
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                    val pending = PendingIntent.getActivities(
                        application, 0, arrayOf(install), if (Build.VERSION.SDK_INT >= 31) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    // setContentIntent ties a tap to the install intent; PRIORITY_HIGH matters
                    // only below Android 8.0.
                    NotificationCompat.Builder(
                        application,
                        "NotificationSender"
                    )
                        .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                        .setContentTitle(application.resources.getString(R.string.app_name))
                        .setContentText(application.resources.getString(R.string.downLoadFinish))
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                application.resources,
                                com.pelvirix.baselibrary.R.mipmap.ic_launcher
                            )
                        )
                        .setContentIntent(pending)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .build()
                } else {
                    // There is no content intent here, so a non-APK notification opens nothing on
                    // tap.
                    NotificationCompat.Builder(
                        application,
                        "NotificationSender"
                    )
                        .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                        .setContentTitle(application.resources.getString(R.string.app_name))
                        .setContentText(application.resources.getString(R.string.downLoadFinish))
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                application.resources,
                                com.pelvirix.baselibrary.R.mipmap.ic_launcher
                            )
                        )
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .build()
                }
            }

            // The bar is indeterminate again, so the paused notification shows no percentage,
            // whatever was reached before the pause.
            override fun createPausedNotification(fileName: String): Notification {
                return NotificationCompat.Builder(application, "NotificationSender")
                    .setContentTitle(application.resources.getString(R.string.progressNotification))
                    .setContentText(application.resources.getString(R.string.downLoadStop))
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(com.pelvirix.baselibrary.R.mipmap.ic_launcher)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            application.resources,
                            com.pelvirix.baselibrary.R.mipmap.ic_launcher
                        )
                    )
                    .setProgress(100, 0, true)
                    .build()
            }
        })
    }
}
