package app.data.remote

import app.data.entity.AccessibilityEntity
import app.data.entity.PurchaseEntity
import app.data.entity.PurchaseResultEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The store: the items it reports, a stream that ticks when they change, and buying one.
 */
interface PurchaseRemote {
    fun getPurchases(): Single<List<PurchaseEntity>>
    fun observePurchases(): Observable<Any>
    fun purchase(accessibility: AccessibilityEntity): Single<PurchaseResultEntity>
}
