/*
 * Use case that runs the purchase repository's accessibility sync as a single Boolean result; its
 * parameter is ignored and may be null.
 */
package ru.brinelio.purchase

import app.executor.PostExecutionThread
import app.usecase.SingleUseCase
import io.reactivex.Single as u_2
import app.domain.repository.PurchaseRepository

class LoadPurchasesUseCase(private val purchaseRepository: PurchaseRepository,
                           postExecutionThread: PostExecutionThread) : SingleUseCase<Boolean, Any?>(postExecutionThread) {

    override fun execute(params: Any?): u_2<Boolean> {
        return purchaseRepository.syncAccessibilities()
    }

}
