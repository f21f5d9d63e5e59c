/*
 * Renders drawable resources into scaled WebP files in the app's private files directory and
 * reports whether, and where, such a file exists. Each file is named after the resource id, so the
 * existence check, the path lookup and the write all build the same "<id>.webp" name.
 * getCachedBitmapPath builds on isBitmapCached, and a path lookup for an id succeeds only after
 * cacheBitmap has written that file.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.data.cache.BitmapCache
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import logging.Logger

class BitmapCacheImpl(private val context: Context) : BitmapCache {

    /**
     * Fails with IllegalArgumentException rather than emitting a path when the file is absent; for
     * example, id 42 with no 42.webp in filesDir is an error.
     */
    override fun getCachedBitmapPath(id: Int): Single<String> =
        isBitmapCached(id).flatMap {
            if (!it) {
                return@flatMap Single.error<String>(IllegalArgumentException("file not cached"))
            }
            Single.just(File(context.filesDir, "$id.webp").path)
        }

    override fun isBitmapCached(id: Int): Single<Boolean> =
        Single.create { emitter ->
            if (emitter.isDisposed) return@create

            emitter.onSuccess(File(context.filesDir, "$id.webp").exists())
        }

    override fun cacheBitmap(id: Int, width: Int, height: Int): Completable =
        Completable.create { emitScaledBitmap(id, width, height, it) }
            .doOnError { Logger.error(it) }
            .doOnComplete { logBitmapCached(id, width, height) }

    /**
     * Decodes the resource at full size, scales it to width by height with filtering, then writes
     * it at quality 100. The scaled bitmap is recycled in finally, whether or not the write threw
     * IOException.
     */
    private fun emitScaledBitmap(id: Int, width: Int, height: Int, emitter: CompletableEmitter) {
        if (emitter.isDisposed) return

        val bitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(context.resources, id),
            width,
            height,
            true
        )

        try {
            context.filesDir.mkdirs()

            FileOutputStream(File(context.filesDir, "$id.webp")).use {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it)
            }
        } catch (e: IOException) {
            emitter.onError(e)
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }

        emitter.onComplete()
    }

    private fun logBitmapCached(id: Int, width: Int, height: Int) {
        Logger.debug("bitmap cached $id with width=$width and height=$height")
    }
}
