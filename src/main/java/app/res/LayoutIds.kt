/*
 * Layout resource ids for the words screen and its list rows.
 */
package app.res

import ru.brinelio.R

object LayoutIds {
    val wordsFragment = R.layout.fragment_words
    val wordItem = R.layout.item_word
}
