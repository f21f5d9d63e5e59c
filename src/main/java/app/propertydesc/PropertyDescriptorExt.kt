package app.propertydesc

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

/**
 * Extends AnnotationDescriptor with whether the property has a backing field.
 */
interface PropertyDescriptorExt : AnnotationDescriptor {
    fun hasBackingField(): Boolean
}
