package ru.brinelio.purchase

import executor.PostExecutionThread
import interactor.CompletableUseCase2
import r2.o_2
import repository.PurchaseRepository

class CheckPurchasesUseCase(private val purchaseRepository: PurchaseRepository,
                            postExecutionThread: PostExecutionThread) : CompletableUseCase2<Boolean, Any?>(postExecutionThread) {

    /**
     * Params are ignored. The result comes straight from the purchase repository check.
     */
    override fun buildUseCase(params: Any?): o_2<Boolean> {
        return purchaseRepository.checkPurchases()
    }

}
