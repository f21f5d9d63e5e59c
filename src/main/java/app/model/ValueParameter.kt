package app.model

import kotlin.reflect.jvm.internal.impl.name.Name

interface ValueParameter : ClassContainer {
    val type: KotlinType
    val name: Name
    /**
     * In Kotlin, a vararg parameter accepts any number of arguments.
     */
    val isVararg: Boolean
}
