/*
 * Loads named JSON point sets from raw resources with Gson, scales every point about the origin
 * and maps the result to a HorsePointsEntity. Reading happens only when the Single is subscribed.
 * Points stay grouped under their integer keys, and scaling keeps each key and the order of points
 * within it.
 */
package app.cache

import android.content.Context
import android.graphics.Matrix
import app.mapper.SmashPointsMapper
import com.google.gson.Gson
import app.data.cache.SmashCache
import app.data.entity.HorsePointsEntity
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.InputStreamReader
import ru.brinelio.cache.model.Point
import ru.brinelio.cache.model.SmashPoints
import logging.Logger

class SmashPointsLoader(
    private val context: Context,
    private val gson: Gson,
    private val smashPointsMapper: SmashPointsMapper
) : SmashCache {

    /**
     * Steps are read, then scale, then map to a HorsePointsEntity; an error from any step is logged before
     * it reaches subscribers.
     */
    override fun loadSmashPoints(name: String, scaleX: Float, scaleY: Float): Single<HorsePointsEntity> =
        Single.create { readRawSmashPoints(name, it) }
            .map { scalePoints(scaleX, scaleY, it) }
            .map { smashPointsMapper.map(it) }
            .doOnError { logLoadError(it) }
            .doOnSuccess { logLoadSuccess(it) }

    /**
     * The resource id is looked up by name among the package's "raw" resources at runtime. The
     * reader is closed in finally whether parsing succeeds or throws, and any parse exception
     * becomes the Single's error.
     */
    private fun readRawSmashPoints(name: String, emitter: SingleEmitter<SmashPoints>) {
        if (emitter.isDisposed) return

        val rawId = context.resources
            .getIdentifier(name, "raw", context.applicationContext.packageName)
        val stream = context.resources.openRawResource(rawId)
        val reader = InputStreamReader(stream)

        try {
            emitter.onSuccess(gson.fromJson(reader, SmashPoints::class.java))
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            reader.close()
        }
    }

    /**
     * Builds a new SmashPoints and leaves the input unchanged. With scaleX 2 and scaleY 0.5, point
     * (10, 7) maps to (20.0, 3.5), which toInt truncates to (20, 3).
     */
    private fun scalePoints(scaleX: Float, scaleY: Float, horsePoints: SmashPoints): SmashPoints {
        val scaledPoints = mutableMapOf<Int, List<Point>>()
        val matrix = Matrix().apply { setScale(scaleX, scaleY, 0f, 0f) }

        horsePoints.pointsMap.forEach { (key, points) ->
            scaledPoints[key] = mutableListOf<Point>().apply {
                points.forEach { point ->
                    val result = FloatArray(2)
                    matrix.mapPoints(result, floatArrayOf(point.x.toFloat(), point.y.toFloat()))
                    add(Point(result[0].toInt(), result[1].toInt()))
                }
            }
        }

        return SmashPoints(scaledPoints)
    }

    private fun logLoadError(e: Throwable) {
        Logger.error(e)
    }

    private fun logLoadSuccess(points: HorsePointsEntity) {
        Logger.debug("smash points loaded")
    }
}
