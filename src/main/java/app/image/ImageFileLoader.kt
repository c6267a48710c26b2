/*
 * Loads an image file from disk as a downsampled bitmap paired with its EXIF orientation, and
 * resolves content or file URIs to a filesystem path. Decoding is done in two passes: the first
 * reads only the dimensions, then a power-of-two sample size is chosen against a limit that is
 * derived from the device memory class. That limit is computed once and kept in the instance for
 * later loads.
 */
package app.image

import android.app.ActivityManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import kotlin.math.min

open class ImageFileLoader(private val context: Context) {

    companion object {
        private const val BYTES_PER_PIXEL = 4
        /**
         * One mebibyte; the sample loop divides by this to compare the estimate in whole
         * mebibytes, rounded down.
         */
        private const val MAX_PIXEL_BYTES = 1024 * 1024
        /**
         * The memory class in megabytes is divided by this to get the decode limit, so a memory
         * class of 192 gives 19.
         */
        private const val MEMORY_CLASS_DIVISOR = 10
        private const val MAX_CACHE_BYTES = MAX_PIXEL_BYTES * 4
    }

    /**
     * Holds the computed decode limit rather than the raw memory class; -1 marks it as not yet
     * computed.
     */
    private var cachedMemoryClass = -1

    open fun loadImage(pathToImage: String): ImageRotator? {
        val file = File(pathToImage)
        return decodeFileWithOrientation(file)
    }

    /**
     * Content URIs are looked up through the MediaStore DATA column, file URIs give their path
     * directly, and any other scheme yields null.
     */
    open fun resolvePath(contentUri: Uri): String? {
        return when (contentUri.scheme) {
            "content" -> queryDataPath(contentUri)
            "file" -> contentUri.path
            else -> null
        }
    }

    /**
     * Returns null when the cursor has no rows or lacks the DATA column; otherwise reads the first
     * row only.
     */
    private fun getDataColumn(cursor: Cursor): String? {
        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if (!cursor.moveToFirst()) return null
        if (columnIndex != -1) {
            return cursor.getString(columnIndex)
        }
        return null
    }

    private fun decodeSampledBitmap(path: String?): Bitmap? {
        path ?: return null
        val options = BitmapFactory.Options()
        // Read only the bounds first to estimate the decoded size
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = 1
        // With memoryClass 256 the limit is 25. A 4000x3000 image gives 48,000,000 bytes, which is
        // 45 > 25. Sample size 2 leaves 12,000,000, which is 11, so the loop stops.
        var sourceBytes = options.outWidth * options.outHeight * BYTES_PER_PIXEL
        val targetBytes = getMemoryLimit()
        // Keep doubling the sample size until the estimate in megabytes fits the limit
        while (sourceBytes / MAX_PIXEL_BYTES > targetBytes) {
            // Each doubling cuts the pixel estimate by four, so the loop always ends; with a limit
            // of 0 it stops once the estimate drops under one mebibyte.
            options.inSampleSize *= 2
            sourceBytes = options.outWidth * options.outHeight * BYTES_PER_PIXEL /
                    (options.inSampleSize * options.inSampleSize)

        }
        // Must be reset, or the second decode would again fill in only the bounds and return no
        // bitmap.
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private fun decodeFileWithOrientation(file: File): ImageRotator? {
        val bitmap = decodeSampledBitmap(file.absolutePath)
        return if ( bitmap!=null) {
            // Orientation is read only after a successful decode; a failed decode returns null
            // without touching EXIF.
            val orientation = readOrientation(file.absolutePath)
            ImageRotator(bitmap, orientation) } else null
    }

    /**
     * Computed on the first decode and reused for every later decode by this loader.
     */
    private fun getMemoryLimit() =
        if (cachedMemoryClass == -1) {
            computeMemoryLimit().also { cachedMemoryClass = it }
        } else {
            cachedMemoryClass
        }

    private fun computeMemoryLimit(): Int {
        val normalizedMemoryClass = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .memoryClass / MEMORY_CLASS_DIVISOR
        return min(normalizedMemoryClass, MAX_CACHE_BYTES)
    }

    private fun readOrientation(pathToImage: String): Int {
        val exif = ExifInterface(pathToImage)
        // Yields 0 when the file carries no orientation tag; an IOException from opening the EXIF
        // data propagates to the caller.
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    }

    /**
     * use closes the cursor after reading; a null cursor from the resolver makes the whole result
     * null.
     */
    private fun queryDataPath(uri: Uri) =
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use {
                        getDataColumn(it)
                    }
}
