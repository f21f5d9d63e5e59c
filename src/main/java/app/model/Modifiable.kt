package app.model

import u3.x0_2

interface Modifiable : Descriptor {
    /**
     * Raw visibility value; the Boolean flags below are separate checks.
     */
    val visibility: x0_2
    val isPrivate: Boolean
    val isProtected: Boolean
    val isExternal: Boolean
}
