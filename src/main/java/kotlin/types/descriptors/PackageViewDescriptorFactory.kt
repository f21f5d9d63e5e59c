package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl as x_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl as F_2
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

interface PackageViewDescriptorFactory {
  fun a(
    module: F_2,
    fqName: FqName,
    storageManager: StorageManager,
  ): PackageViewDescriptor

  /**
   * Default: builds a new x_2 on every call.
   */
  object b_2 : PackageViewDescriptorFactory {
    override fun a(
      module: F_2,
      fqName: FqName,
      storageManager: StorageManager,
    ): PackageViewDescriptor = x_2(module, fqName, storageManager)
  }

  companion object {
    /**
     * One shared key for this factory, returned by a().
     */
    private val b = ModuleCapability<PackageViewDescriptorFactory> ("PackageViewDescriptorFactory")

    fun a(): ModuleCapability<PackageViewDescriptorFactory> = b
  }
}
