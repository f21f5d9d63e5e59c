/*
 * Exposes a descriptor Visibility together with private, protected and external flags.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface Modifiable : JavaElement {
    val visibility: Visibility
    val isPrivate: Boolean
    val isProtected: Boolean
    val isExternal: Boolean
}
