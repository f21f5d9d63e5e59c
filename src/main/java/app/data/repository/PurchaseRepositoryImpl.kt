/*
 * Keeps the cached ownership flag of each accessibility in line with remote purchases. Purchase
 * lists are diffed against one cache snapshot and only the differing entries are saved, with a
 * Boolean telling whether anything was written. A single purchase is mapped and, on success,
 * marked owned in the cache before it is returned.
 */
package app.data.repository

import app.data.mapper.PurchaseResultMapper
import app.data.mapper.AccessibilityMapper
import app.data.remote.PurchaseRemote
import app.data.cache.AccessibilityCache
import app.domain.model.Purchase
import app.domain.model.Accessibility
import app.data.entity.AccessibilityEntity
import app.data.entity.PurchaseEntity
import app.data.entity.PurchaseResultEntity
import app.data.entity.PurchaseStatus
import app.domain.repository.PurchaseRepository
import ru.brinelio.data.exception.AlreadyOwnedPurchaseException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PurchaseRepositoryImpl(
    private val purchaseResultMapper: PurchaseResultMapper,
    private val accessibilityMapper: AccessibilityMapper,
    private val purchaseRemote: PurchaseRemote,
    private val accessibilityCache: AccessibilityCache
) : PurchaseRepository {

    private fun PurchaseResultEntity.toPurchaseResult(): Purchase = purchaseResultMapper.map(this)

    /**
     * On SUCCESS, saves the first cached entry for this id as owned, then emits this same
     * purchase; other statuses skip the cache. firstOrError fails if the stream ends without
     * emitting.
     */
    private fun Purchase.handlePurchaseResult(): Single<Purchase> =
        when (status) {
            Purchase.Status.SUCCESS ->
                accessibilityCache.getAccessibility(id)
                    .firstOrError()
                    .flatMapCompletable { it.updateAccessibility(this) }
                    .andThen(Single.just(this))

            else -> Single.just(this)
        }

    private fun AccessibilityEntity.updateAccessibility(data: Purchase): Completable {
        val isOwned = data.status == Purchase.Status.SUCCESS
        val update = AccessibilityEntity(id, isOwned)
        return accessibilityCache.saveAccessibility(update)
    }

    /**
     * Example: cache [A owned, B not, C not] with purchases [B owned] gives [A false, B true, C
     * false]. Any cached id without a purchase is written as false even if it is already false,
     * ids with equal flags are skipped, and purchases with no cached id are ignored.
     */
    private fun findAccessibilityUpdates(
        accessibilities: List<AccessibilityEntity>,
        data: List<PurchaseEntity>
    ): List<AccessibilityEntity> {
        return buildList {
            for (accessibility in accessibilities) {
                val purchase = data.find { it.id == accessibility.id }

                if (purchase == null) {
                    add(AccessibilityEntity(accessibility.id, false))
                } else if (accessibility.isOwned != purchase.isOwned) {
                    add(AccessibilityEntity(accessibility.id, purchase.isOwned))
                }
            }
        }
    }

    /**
     * Empty input gives false with no writes; otherwise the saves run merged and true follows once
     * all of them complete, while any failed save fails the result.
     */
    private fun List<AccessibilityEntity>.updateAccessibilities(): Single<Boolean> {
        if (this.isEmpty()) {
            return Single.just(false)
        }

        return Completable.merge(map { accessibilityCache.saveAccessibility(it) })
            .andThen(Single.just(true))
    }

    /**
     * An already owned item becomes a SUCCESS result, so it is marked owned like a fresh purchase;
     * any other error still fails the Single.
     */
    private fun PurchaseRemote.requestPurchase(accessibility: Accessibility): Single<PurchaseResultEntity> =
        purchase(accessibilityMapper.map(accessibility))
            .onErrorReturn { exception ->
                when (exception) {
                    is AlreadyOwnedPurchaseException -> {
                        PurchaseResultEntity(
                            itemId = accessibility.id,
                            status = PurchaseStatus.SUCCESS
                        )
                    }

                    else -> throw exception
                }
            }

    private fun List<PurchaseEntity>.saveAccessibilities(): Single<Boolean> {
        val purchases = this
        return accessibilityCache.getAllAccessibilities()
            .firstOrError()
            .flatMap { accessibilities ->
                findAccessibilityUpdates(accessibilities, purchases).updateAccessibilities()
            }
    }

    /**
     * concat emits the initial fetch-and-sync result first, then one result per remote change
     * signal, each true only if that sync wrote something.
     */
    override fun observeChanges(): Observable<Boolean> =
        purchaseRemote.getPurchases()
            .flatMap { purchases -> purchases.saveAccessibilities() }
            .flatMapObservable { result ->
                Observable.concat(
                    Observable.just(result),
                    purchaseRemote.observePurchases()
                        // Each emission only triggers a fresh fetch of the purchase list
                        .flatMapSingle {
                            purchaseRemote.getPurchases()
                                .flatMap { purchases -> purchases.saveAccessibilities() }
                        }
                )
            }

    /**
     * combineLatest waits for both the purchase fetch and the cache, and firstOrError keeps only
     * that first pairing, so exactly one sync runs.
     */
    override fun syncAccessibilities(): Single<Boolean> =
        Observable.combineLatest(
            purchaseRemote.getPurchases().toObservable(),
            accessibilityCache.getAllAccessibilities()
        ) { purchases: List<PurchaseEntity>, accessibilities: List<AccessibilityEntity> ->
            findAccessibilityUpdates(accessibilities, purchases)
        }
            .firstOrError()
            .flatMap { it.updateAccessibilities() }

    override fun purchaseAccessibility(accessibility: Accessibility): Single<Purchase> =
        purchaseRemote.requestPurchase(accessibility)
            .map { it.toPurchaseResult() }
            .flatMap { result -> result.handlePurchaseResult() }
}
