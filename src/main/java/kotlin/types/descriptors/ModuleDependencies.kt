/*
 * Module descriptor queries: a set whose internals are visible, and two lists.
 */
package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

interface ModuleDependencies {
  fun modulesWhoseInternalsAreVisible(): Set<ModuleDescriptorImpl>
  fun b(): List<ModuleDescriptorImpl>
  fun c(): List<ModuleDescriptorImpl>
}
