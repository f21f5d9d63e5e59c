/*
 * Exposes cached accessibility entries to the domain layer. Seeding is passed straight to the
 * cache, and reads map each list the cache emits into domain models through the mapper. Every
 * emission of the cache stream yields one newly mapped list, so subscribers also see later cache
 * changes.
 */
package app.data.repository

import app.data.mapper.AccessibilityMapper
import app.data.cache.AccessibilityCache
import app.data.entity.AccessibilityEntity
import app.domain.model.Accessibility
import app.domain.repository.AccessibilityRepository
import io.reactivex.Completable
import io.reactivex.Observable

class AccessibilityRepositoryImpl(
    private val accessibilityMapper: AccessibilityMapper,
    private val accessibilityCache: AccessibilityCache
) : AccessibilityRepository {

    private fun List<AccessibilityEntity>.toAccessibilities(): List<Accessibility> =
        map { accessibilityMapper.map(it) }

    /**
     * Only writes the default accessibilities into the cache; callers read them through getAccessibilities.
     */
    override fun seedAccessibilities(): Completable {
        return accessibilityCache.seedDefaultAccessibilities()
    }

    override fun getAccessibilities(): Observable<List<Accessibility>> {
        return accessibilityCache.getAllAccessibilities().map { it.toAccessibilities() }
    }
}
