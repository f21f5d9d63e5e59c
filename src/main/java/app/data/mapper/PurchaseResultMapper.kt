/*
 * Turns a store purchase result into a domain Purchase, mapping the status through
 * PurchaseStatusMapper.
 */
package app.data.mapper

import app.data.entity.PurchaseResultEntity
import app.domain.model.Purchase

class PurchaseResultMapper(private val statusMapper: PurchaseStatusMapper) {
    fun map(result: PurchaseResultEntity): Purchase = Purchase(result.itemId, statusMapper.map(result.status))
}
