package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

interface TypeAliasConstructorDescriptor : ConstructorDescriptor {
  /**
   * underlyingConstructorDescriptor is the only member beyond those of ConstructorDescriptor.
   */
  fun underlyingConstructorDescriptor(): ClassConstructorDescriptor
}
