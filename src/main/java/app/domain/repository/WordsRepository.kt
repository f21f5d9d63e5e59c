/*
 * Declares a reactive contract for loading a word by id, listing finished entries, moving past a
 * given word and recording completion.
 */
package app.domain.repository

import app.domain.model.Word
import app.domain.model.WordEntry
import io.reactivex.Completable
import io.reactivex.Observable

interface WordsRepository {
    fun getWord(wordId: String): Observable<Word>
    fun getFinishedWords(): Observable<List<WordEntry>>
    fun getNextWord(prevWordId: String): Observable<Word>
    /**
     * Completable only signals completion or an error and emits no value.
     */
    fun saveFinishedWord(wordId: String): Completable
}
