/*
 * Holds the enter and exit animation resource ids from R.anim.
 */
package common

import ru.brinelio.R

object Anims {
    val enterAnim = R.anim.round_enter
    val exitAnim = R.anim.round_exit
}
