/*
 * Contract for buying accessibilities, syncing their state and streaming change signals, all as
 * RxJava results.
 */
package app.domain.repository

import app.domain.model.Accessibility
import app.domain.model.Purchase
import io.reactivex.Observable
import io.reactivex.Single

interface PurchaseRepository {
    fun observeChanges(): Observable<Boolean>
    fun syncAccessibilities(): Single<Boolean>
    fun purchaseAccessibility(accessibility: Accessibility): Single<Purchase>
}
