/*
 * Use case that buys access to a word. It loads the word by id from the words repository, then
 * asks the purchase repository to purchase the accessibility given by the word's status, and
 * yields the resulting Purchase.
 */
package ru.brinelio.purchase

import app.executor.PostExecutionThread
import app.usecase.SingleUseCase
import app.domain.model.Purchase
import app.domain.model.Word
import io.reactivex.Single as u_2
import app.domain.repository.PurchaseRepository
import app.domain.repository.WordsRepository

class BuyWordUseCase(private val purchaseRepository: PurchaseRepository,
                     private val wordsRepository: WordsRepository,
                     postExecutionThread: PostExecutionThread) : SingleUseCase<Purchase, BuyWordUseCase.Params>(postExecutionThread) {

    data class Params(val wordId: String) {

        companion object {

            fun create(wordId: String): Params {
                return Params(wordId)
            }

        }

    }

    override fun execute(params: Params?): u_2<Purchase> {
        if (params == null) {
            throw IllegalArgumentException("Params cannot be null")
        }
        // Null params throw at once rather than as a Single error; firstOrError takes the first
        // emitted word and errors if the stream completes empty.
        return wordsRepository.getWord(params.wordId).firstOrError()
                .flatMap { purchaseWord(it) }
    }

    private fun purchaseWord(word: Word): u_2<Purchase> {
        return purchaseRepository.purchaseAccessibility(word.status)
    }

}
