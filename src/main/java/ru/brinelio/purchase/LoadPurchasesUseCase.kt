package ru.brinelio.purchase

import executor.PostExecutionThread
import interactor.SingleUseCase
import r2.u_2
import repository.PurchaseRepository

class LoadPurchasesUseCase(private val purchaseRepository: PurchaseRepository,
                           postExecutionThread: PostExecutionThread) : SingleUseCase<Boolean, Any?>(postExecutionThread) {

    /**
     * Params are ignored. The result comes straight from the purchase repository load.
     */
    override fun buildUseCase(params: Any?): u_2<Boolean> {
        return purchaseRepository.loadPurchases()
    }

}
