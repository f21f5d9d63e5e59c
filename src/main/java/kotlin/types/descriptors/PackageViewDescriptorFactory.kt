package kotlin.types.descriptors

interface PackageViewDescriptorFactory {
  fun a(
    module: F_2,
    fqName: T3.c_2,
    storageManager: j4.n_2,
  ): u3.V_2

  /**
   * Default: builds a new x_2 on every call.
   */
  object b_2 : PackageViewDescriptorFactory {
    override fun a(
      module: F_2,
      fqName: T3.c_2,
      storageManager: j4.n_2,
    ): u3.V_2 = x_2(module, fqName, storageManager)
  }

  companion object {
    /**
     * One shared key for this factory, returned by a().
     */
    private val b = u3.G_2<PackageViewDescriptorFactory> ("PackageViewDescriptorFactory")

    fun a(): u3.G_2<PackageViewDescriptorFactory> = b
  }
}
