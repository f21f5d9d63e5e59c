package app.model

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as x0_2

interface Modifiable : Descriptor {
    /**
     * Raw visibility value; the Boolean flags below are separate checks.
     */
    val visibility: x0_2
    val isPrivate: Boolean
    val isProtected: Boolean
    val isExternal: Boolean
}
