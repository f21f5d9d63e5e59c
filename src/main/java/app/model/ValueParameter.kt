package app.model

import T3.f_2

interface ValueParameter : ClassContainer {
    val type: KotlinType
    val name: f_2
    /**
     * In Kotlin, a vararg parameter accepts any number of arguments.
     */
    val isVararg: Boolean
}
