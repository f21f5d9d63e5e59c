@file:JvmName("A_2")

package kotlin.types.descriptors

/**
 * Forwards to z_2.e.a with this as receiver.
 */
fun u3.e_2.a(
    typeSubstitution: k4.H0_2,
    kotlinTypeRefiner: l4.g_2
): d4.k_2 = z_2.e.a(this, typeSubstitution, kotlinTypeRefiner)

/**
 * Forwards to z_2.e.b with this as receiver.
 */
fun u3.e_2.b(kotlinTypeRefiner: l4.g_2): d4.k_2 = z_2.e.b(this, kotlinTypeRefiner)
