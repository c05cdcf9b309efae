/*
 * Two process helpers: one hands an APK file to the system installer through a view Intent, the
 * other runs an external command and returns what it printed. installApk picks the URI scheme by
 * Android version, and runCommand drains both output pipes before it builds its answer and
 * destroys the process at the end whether or not reading succeeded.
 */
package com.pelvirix.baselibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

object APKInstall {
    fun installApk(mContext: Context, filePath: String) {
        val apkFile = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // NEW_TASK lets the call work from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 授予目录临时共享权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uriForFile = FileProvider.getUriForFile(
                mContext,
                mContext.packageName + ".fileprovider",
                apkFile
            )
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        } else {
            val uri = Uri.fromFile(apkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        mContext.startActivity(intent)
    }




    /**
     * Returns stderr, a newline, then stdout, or null when starting or reading fails; for example
     * empty stderr and stdout "ok" gives "\nok". It does not wait for or report the exit code.
     */
    fun runCommand(args: Array<String>): String? {
        var result: String? = null
        var process: Process? = null
        var errorGobber: InputStream? = null
        var inputGobber: InputStream? = null
        try {
            val pb = ProcessBuilder(*args)
            val baos = ByteArrayOutputStream()
            process = pb.start()
            errorGobber = process!!.errorStream
            val errStream: InputStream = errorGobber
            val errBaos = ByteArrayOutputStream()
            var errFailure: Exception? = null
            // Stderr is drained on its own thread while this thread reads stdout, so a full error
            // pipe cannot stall the child and leave the stdout loop waiting forever.
            val errThread = Thread {
                try {
                    var e: Int
                    while (errStream.read().also { e = it } != -1)
                        errBaos.write(e)
                } catch (ex: Exception) {
                    errFailure = ex
                }
            }
            errThread.start()
            val outBaos = ByteArrayOutputStream()
            var c: Int
            inputGobber = process.inputStream
            while (inputGobber.read().also { c = it } != -1)
                outBaos.write(c)
            errThread.join()
            // A read failure on the error thread is rethrown here so the outer catch turns it into
            // a null result.
            errFailure?.let { throw it }
            baos.write(errBaos.toByteArray())
            baos.write('\n'.code)
            baos.write(outBaos.toByteArray())
            val bytes: ByteArray = baos.toByteArray()
            result = String(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                errorGobber?.close()
                inputGobber?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        return result
    }
}
