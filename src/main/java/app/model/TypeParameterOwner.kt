/*
 * An element that exposes its type parameters as an ordered list.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface TypeParameterOwner : JavaElement {
    val typeParameters: List<TypeParameter>
}
