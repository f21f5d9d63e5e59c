package app.layout

import android.content.Context
import android.graphics.Typeface
import app.resources.DimenIds
import app.resources.FontIds
import app.sound.TypefaceProvider
import java.lang.ref.WeakReference
import androidx.core.content.res.ResourcesCompat

/**
 * Provides the typeface and font size from a weakly referenced context.
 */
class ContextTypefaceProvider(context: Context) : TypefaceProvider {
    /**
     * Weak, so the context can be collected. After that typeface is the default one and fontSize is 0.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)

    override val typeface: Typeface
        get() = contextRef.get()?.let { ResourcesCompat.getFont(it, FontIds.TEXT_FONT) } ?: Typeface.DEFAULT

    /**
     * Pixel size truncated, e.g. 17.6 becomes 17.
     */
    override val fontSize: Int
        get() =
            contextRef.get()?.let { context ->
                context.resources.getDimension(DimenIds.FONT_SIZE).toInt()
            } ?: 0
}
