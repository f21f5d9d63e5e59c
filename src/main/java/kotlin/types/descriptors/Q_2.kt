package kotlin.types.descriptors

interface Q_2 : u3.l_2 {
  /**
   * d0 is the only member beyond those of u3.l_2.
   */
  fun d0(): u3.d_2
}
