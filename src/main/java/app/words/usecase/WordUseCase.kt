/*
 * Exposes the repository's word stream for one id as an Observable. Unlike WordLayoutUseCase, it
 * passes every emission through unchanged, with no layout step.
 */
package app.words.usecase

import app.executor.PostExecutionThread
import app.usecase.ObservableUseCase
import app.domain.model.Word
import app.domain.repository.WordsRepository
import io.reactivex.Observable

class WordUseCase(
    private val wordsRepository: WordsRepository,
    postExecutionThread: PostExecutionThread
): ObservableUseCase<Word, WordUseCase.Params>(postExecutionThread) {

    override fun execute(params: Params?): Observable<Word> {
        // Null params throw at call time instead of yielding an error Observable.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        return wordsRepository.getWord(params.wordId)
    }

    data class Params(val wordId: String) {

        companion object {
            fun create(wordId: String) =
                Params(wordId)
        }
    }
}
