/*
 * Use case that exposes the purchase repository's change stream as Boolean values; its parameter
 * is ignored, so any value, including null, may be passed.
 */
package ru.brinelio.purchase

import app.executor.PostExecutionThread
import app.usecase.ObservableUseCase
import io.reactivex.Observable as o_2
import app.domain.repository.PurchaseRepository

class CheckPurchasesUseCase(private val purchaseRepository: PurchaseRepository,
                            postExecutionThread: PostExecutionThread) : ObservableUseCase<Boolean, Any?>(postExecutionThread) {

    override fun execute(params: Any?): o_2<Boolean> {
        return purchaseRepository.observeChanges()
    }

}
