package app.provider

import app.model.Descriptor
import u3.h0_2

/**
 * Gives access to a Descriptor on top of h0_2.
 */
interface DescriptorProvider : h0_2 {
    val descriptor: Descriptor
}
