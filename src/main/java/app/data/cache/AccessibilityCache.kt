/*
 * Contract for stored accessibility rows: seeding defaults, reading all or one as streams, and
 * saving one as a Completable.
 */
package app.data.cache

import app.data.entity.AccessibilityEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface AccessibilityCache {
    fun seedDefaultAccessibilities(): Completable
    fun getAllAccessibilities(): Observable<List<AccessibilityEntity>>
    fun getAccessibility(accessId: Long): Observable<AccessibilityEntity>
    fun saveAccessibility(entity: AccessibilityEntity): Completable
}
