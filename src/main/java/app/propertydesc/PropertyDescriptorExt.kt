package app.propertydesc

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as c_2

/**
 * Extends c_2 with whether the property has a backing field.
 */
interface PropertyDescriptorExt : c_2 {
    fun hasBackingField(): Boolean
}
