/*
 * Declares seeding accessibility entries as a Completable and observing them as a stream of lists.
 */
package app.domain.repository

import app.domain.model.Accessibility
import io.reactivex.Completable
import io.reactivex.Observable

interface AccessibilityRepository {
    fun seedAccessibilities(): Completable
    fun getAccessibilities(): Observable<List<Accessibility>>
}
