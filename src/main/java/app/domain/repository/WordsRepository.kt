package app.domain.repository

import app.domain.model.Word2
import app.domain.model.WordEntry
import io.reactivex.Completable
import io.reactivex.Observable

interface WordsRepository {
    fun getWord(wordId: String): Observable<Word2>
    fun getFinishedWords(): Observable<List<WordEntry>>
    fun getNextWord(prevWordId: String): Observable<Word2>
    fun saveFinishedWord(wordId: String): Completable
}
