package app.provider

import app.model.Descriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as h0_2

/**
 * Gives access to a Descriptor on top of h0_2.
 */
interface DescriptorProvider : h0_2 {
    val descriptor: Descriptor
}
