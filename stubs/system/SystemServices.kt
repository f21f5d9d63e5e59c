package system

import app.data.entity.AccessibilityEntity
import app.data.entity.PurchaseEntity
import app.data.entity.PurchaseResultEntity
import app.data.entity.PurchaseStatus
import app.data.remote.PurchaseRemote
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Stand-in for the app store's billing service, which cannot be had here. It answers unpaid: the
 * store knows the free item (accessibility 0, owned by everyone) and no bought item, and a purchase
 * is not completed. Only test code adds ids to [paidItems] to make the store report them as paid.
 */
class SystemServices(private val scheduler: Scheduler) : PurchaseRemote {
    override fun getPurchases(): Single<List<PurchaseEntity>> =
        Single.fromCallable { (setOf(FREE_ITEM) + paidItems).map { PurchaseEntity(it, true) } }
            .subscribeOn(scheduler)

    override fun observePurchases(): Observable<Any> = Observable.never()

    override fun purchase(accessibility: AccessibilityEntity): Single<PurchaseResultEntity> =
        Single.fromCallable {
            val status = if (accessibility.id in paidItems) PurchaseStatus.SUCCESS else PurchaseStatus.CANCELED
            PurchaseResultEntity(accessibility.id, status)
        }.subscribeOn(scheduler)

    companion object {
        private const val FREE_ITEM = 0L

        /**
         * The items the user paid for; the store is one per user, so this is shared.
         */
        val paidItems: MutableSet<Long> = mutableSetOf()
    }
}
