/*
 * Builds a Java property descriptor from a getter function, an optional setter and an overridden
 * property. The descriptor has no annotations and copies its modality, visibility and source from
 * the getter. It takes its name from the overridden property, is marked as a declaration, and is
 * mutable exactly when a setter is passed.
 */
package app.propertydesc

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion as AnnotationsCompanion

class SyntheticPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    private val getterMethod: SimpleFunctionDescriptor,
    private val setter: SimpleFunctionDescriptor?,
    private val overriddenProperty: PropertyDescriptor
) : JavaPropertyDescriptor(
    ownerDescriptor,
    AnnotationsCompanion.empty,
    getterMethod.modality,
    getterMethod.visibility,
    setter != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
