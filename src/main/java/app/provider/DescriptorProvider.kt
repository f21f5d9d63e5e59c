package app.provider

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

/**
 * Gives access to a JavaElement on top of SourceElement.
 */
interface DescriptorProvider : SourceElement {
    val descriptor: JavaElement
}
