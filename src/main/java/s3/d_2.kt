package s3

import j4.n_2
import u3.z_2

class d_2 (
    storageManager: n_2,
    containingClass: b_2
) : d4.f_2(storageManager, containingClass) {
    /**
     * Kind f_2.a_2.e yields one entry with false, f_2.d_2.e one with true, any other kind none.
     */
    override fun j(): List<z_2> {
        val fbContainingClass = m()
        val fbContaining = fbContainingClass as b_2
        val kind = fbContaining.f1()
        if (kind == f_2.a_2.e) {
            return listOf<z_2>(e_2.I.a(m() as b_2, false))
        }
        else if (kind == f_2.d_2.e) {
            return listOf<z_2>(e_2.I.a(m() as b_2, true))
        }
        else {
            return emptyList<z_2>()
        }
    }
}
