/*
 * Supplies a Typeface and an integer font size as read-only properties.
 */
package app.sound

import android.graphics.Typeface

interface TypefaceProvider {
    val typeface: Typeface
    val fontSize: Int
}
