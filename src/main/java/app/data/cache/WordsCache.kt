/*
 * Word list reads: one word by id, the word after a given id, and the whole list.
 */
package app.data.cache

import app.data.entity.LetterWord
import io.reactivex.Observable

interface WordsCache {
    fun loadLetterWord(wordId: String): Observable<LetterWord>
    fun loadNextLetterWord(wordId: String): Observable<LetterWord>
    fun loadWords(): Observable<List<LetterWord>>
}
