package app.model

import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface ValueParameter : ClassContainer {
    val type: KotlinType
    val name: f_2
    /**
     * In Kotlin, a vararg parameter accepts any number of arguments.
     */
    val isVararg: Boolean
}
