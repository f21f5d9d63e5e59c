package app.propertydesc

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor as f_2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as Z_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion as AnnotationsCompanion

/**
 * Property descriptor named after overriddenProperty, with details taken from getterMethod. It
 * tells the base whether a setter exists.
 */
class SyntheticPropertyDescriptor(
    ownerDescriptor: e_2,
    private val getterMethod: g0_2,
    private val setter: g0_2?,
    private val overriddenProperty: Z_2
) : f_2(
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
