/*
 * A named, modifiable class container that also exposes a ClassMetadata.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaNamedElement

interface DeclarationContainer : ClassContainer, JavaNamedElement, Modifiable {
    val classMetadata: ClassMetadata
}
