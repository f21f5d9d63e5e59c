/*
 * Maps each data purchase status to the domain status of the same name.
 */
package app.data.mapper

import app.data.entity.PurchaseStatus
import app.domain.model.Purchase

class PurchaseStatusMapper {
    /**
     * The when has no else branch, so a new enum value must be mapped here before this compiles.
     */
    fun map(status: PurchaseStatus): Purchase.Status = when (status) {
        PurchaseStatus.SUCCESS -> Purchase.Status.SUCCESS
        PurchaseStatus.CANCELED -> Purchase.Status.CANCELED
        PurchaseStatus.FAILED -> Purchase.Status.FAILED
    }
}
