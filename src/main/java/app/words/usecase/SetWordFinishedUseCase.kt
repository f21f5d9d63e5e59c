/*
 * Marks a word finished by handing its id to the repository's saveFinishedWord. CompletableUseCase
 * subscribes to the result on the io scheduler and reports completion or failure on the
 * post-execution thread.
 */
package app.words.usecase

import app.executor.PostExecutionThread
import app.usecase.CompletableUseCase
import app.domain.repository.WordsRepository
import io.reactivex.Completable

class SetWordFinishedUseCase(
    private val wordsRepository: WordsRepository,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<SetWordFinishedUseCase.Params>(postExecutionThread) {
    override fun execute(params: Params?): Completable {
        // Null params throw synchronously, before any Completable is returned.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        // Completion and failure come directly from the repository.
        return wordsRepository.saveFinishedWord(params.wordId)
    }

    data class Params(val wordId: String) {
        companion object {
            /**
             * Does the same as the constructor. Two Params with the same id are equal, as for any
             * data class.
             */
            fun create(wordId: String): Params {
                return Params(wordId)
            }
        }
    }
}
