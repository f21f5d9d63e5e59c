package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl as F_2

interface B_2 {
  /**
   * Returns a Set, so holds no duplicates, unlike b and c.
   */
  fun a(): Set<F_2>
  fun b(): List<F_2>
  fun c(): List<F_2>
}
