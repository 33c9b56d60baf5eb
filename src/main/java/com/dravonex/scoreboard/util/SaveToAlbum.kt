/*
 * Inserts a MediaStore image row and writes the compressed bitmap into it. On Android Q and later
 * the row names a relative folder and stays pending until the write ends; earlier versions get an
 * absolute file path under external storage instead. Any failure after the row exists deletes that
 * row again.
 */
package com.dravonex.scoreboard.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 保存图片到相册 (Pictures/[relativePath]) under [fileName]: PNG for a .png name, JPEG otherwise, at
 * [quality]. Returns the image's uri, or null when it could not be written.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null, quality: Int = 75): Uri? {
    val resolver = context.contentResolver
    // Case doesn't matter, so "A.PNG" is saved as PNG, and Bitmap.compress ignores quality for
    // PNG.
    val png = fileName.endsWith(".png", true)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        // relativePath "score" gives "Pictures/score", and null or empty gives just "Pictures".
        val dir = Environment.DIRECTORY_PICTURES + if (relativePath.isNullOrEmpty()) "" else "/$relativePath"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, dir)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        } else {
            @Suppress("DEPRECATION")
            val folder = File(Environment.getExternalStorageDirectory(), dir).apply { mkdirs() }
            @Suppress("DEPRECATION")
            put(MediaStore.Images.Media.DATA, File(folder, fileName).absolutePath)
        }
    }
    var uri: Uri? = null
    try {
        // A null insert returns at once, since there is no row to delete.
        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use {
            compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, it)
        } ?: false
        // A missing output stream and a false compress both end in the catch, which removes the
        // row.
        if (!written) throw IllegalStateException("compress failed")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }
        return uri
    } catch (e: Exception) {
        uri?.let { resolver.delete(it, null, null) }
        return null
    }
}
