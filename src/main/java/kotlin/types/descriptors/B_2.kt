package kotlin.types.descriptors

interface B_2 {
  /**
   * Returns a Set, so holds no duplicates, unlike b and c.
   */
  fun a(): Set<F_2>
  fun b(): List<F_2>
  fun c(): List<F_2>
}
