package app.provider

import app.model.Descriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/**
 * Gives access to a Descriptor on top of SourceElement.
 */
interface DescriptorProvider : SourceElement {
    val descriptor: Descriptor
}
