/*
 * Lets a module build the package view for a fully qualified name, with a default that constructs
 * a fresh lazy view from the module, name and storage manager. The companion exposes a single
 * module capability typed on this interface, which serves as the key for a factory.
 */
package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

interface PackageViewDescriptorFactory {
  fun compute(
    module: ModuleDescriptorImpl,
    fqName: FqName,
    storageManager: StorageManager,
  ): PackageViewDescriptor

  /**
   * Default: builds a new LazyPackageViewDescriptorImpl on every call.
   */
  object Default : PackageViewDescriptorFactory {
    override fun compute(
      module: ModuleDescriptorImpl,
      fqName: FqName,
      storageManager: StorageManager,
    ): PackageViewDescriptor = LazyPackageViewDescriptorImpl(module, fqName, storageManager)
  }

  companion object {
    /**
     * One shared key for this factory, returned by capability().
     */
    private val CAPABILITY = ModuleCapability<PackageViewDescriptorFactory> ("PackageViewDescriptorFactory")

    /**
     * Returns the same instance on each call, so every caller gets an equal key.
     */
    fun capability(): ModuleCapability<PackageViewDescriptorFactory> = CAPABILITY
  }
}
