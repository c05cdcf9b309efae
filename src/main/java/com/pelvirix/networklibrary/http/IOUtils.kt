/*
 * Copies streams in 4 KB chunks; readBytes collects a whole stream into a byte array, and a null
 * input yields an empty array.
 */
package com.pelvirix.networklibrary.http

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object IOUtils {
    fun readBytes(input: InputStream?): ByteArray? {
        val output = ByteArrayOutputStream()
        // The input stream is left open, so closing it is up to the caller.
        copy(input, output)
        output.close()
        return output.toByteArray()
    }

    @Throws(IOException::class)
    fun copy(inputStream: InputStream?, outputStream: OutputStream) {
        val buffer = ByteArray(1024 * 4)
        var n: Int
        // A missing input stream is treated as end of stream
        while ((inputStream?.read(buffer)?: -1).also { n = it } != -1) {
            outputStream.write(buffer, 0, n)
        }
    }
}
