/*
 * Builds a device identifier by joining the Android ID, the hardware serial when it can be read,
 * and a value derived from Build fields, separated by "|". The joined text is hashed with SHA-1
 * and the digest is turned into upper-case hex. Lookup failures are caught and printed, which
 * leaves empty or null parts that are then skipped. A separate helper checks installed packages by
 * name.
 */
package com.pelvirix.baselibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/**
 * 设备唯一码获取工具
 */
object DeviceIdUtil {
    fun bytesToHex(bytes: ByteArray): String {
        val md5StrBuff = StringBuilder()
        for (aByte in bytes) {
            // Masking with 0xFF turns a negative byte into 0..255, and the 0 prefix keeps two
            // digits per byte. Byte 0x0A gives "0A" and byte -1 gives "FF", so a 20-byte SHA-1
            // digest yields 40 characters.
            val hex = Integer.toHexString(aByte.toInt() and 0xFF)
            if (hex.length == 1) {
                md5StrBuff.append("0")
            }
            md5StrBuff.append(hex)
        }
        return md5StrBuff.toString().uppercase(Locale.CHINA)
    }

    /**
     * Android ID
     */
    fun getAndroidId(context: Context): String {
        return try {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 设备唯一码
     */
    fun getDeviceId(context: Context): String? {
        val sbDeviceId = StringBuilder()
        //获取 Android ID
        val id = getAndroidId(context)
        //获取设备序列号
        val serial: String? = getSerialNumber()
        //获取系统信息
        val systemId: String = getBuildDeviceId()
        if (id.isNotEmpty()) {
            sbDeviceId.append(id)
            sbDeviceId.append("|")
        }
        if (serial != null && serial.isNotEmpty()) {
            sbDeviceId.append(serial)
            sbDeviceId.append("|")
        }
        if (systemId.isNotEmpty()) {
            sbDeviceId.append(systemId)
        }
        // getBuildDeviceId always returns 32 hex characters, so this check always passes.
        if (sbDeviceId.isNotEmpty()) {
            try {
                // SHA1 编码
                val hash = sha1Bytes(sbDeviceId.toString())
                // 16 进制编码字符串
                // 值作为唯一码
                val deviceId = bytesToHex(hash)
                // If sha1Bytes fell back to an empty array, the hex string is empty and the method
                // ends in null.
                if (deviceId.isNotEmpty()) {
                    return deviceId
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }


    /**
     * 系统信息
     */
    fun getBuildDeviceId(): String {
        val androidId =
            "9527" + Build.ID + Build.DEVICE + Build.BOARD + Build.BRAND + Build.HARDWARE + Build.PRODUCT + Build.MODEL + Build.SERIAL
        // The two hash codes become the UUID's high and low 64 bits, and removing the four dashes
        // from its 36-character form leaves 32 hex digits.
        return UUID(
            androidId.hashCode().toLong(), Build.SERIAL.hashCode().toLong()
        ).toString().replace("-", "")
    }

    /**
     * SHA1 编码
     */
    fun sha1Bytes(text: String): ByteArray {
        try {
            val digest = MessageDigest.getInstance("SHA1")
            digest.reset()
            digest.update(text.toByteArray(charset("UTF-8")))
            return digest.digest()
        } catch (ignore: Exception) {
        }
        return "".toByteArray()
    }

    @SuppressLint("MissingPermission")
    fun getSerialNumber(): String? {
        var hardwareSerialNumber: String? = null
        try {
            // Below API 26 no call is made and null is returned, and a thrown exception also
            // leaves null.
            if (Build.VERSION.SDK_INT >= 26) {
                hardwareSerialNumber = Build.getSerial()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hardwareSerialNumber
    }

    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        var packages: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        for (j in packages.indices) {
            // The comparison ignores case, and a null packageName matches nothing, so false is
            // returned.
            if (packages.get(j).packageName.equals(packageName, ignoreCase = true)) {
                return true;
            }
        }
        return false;
    }
}
