package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

interface Q_2 : ConstructorDescriptor {
  /**
   * d0 is the only member beyond those of u3.l_2.
   */
  fun d0(): ClassConstructorDescriptor
}
