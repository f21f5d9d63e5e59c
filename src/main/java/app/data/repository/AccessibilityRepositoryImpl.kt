package app.data.repository

import app.data.mapper.AccessibilityMapper
import app.data.cache.AccessibilityCache
import app.data.entity.AccessibilityEntity
import app.domain.model.Accessibility
import app.domain.repository.AccessibilityRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AccessibilityRepositoryImpl(
    private val accessibilityMapper: AccessibilityMapper,
    private val accessibilityCache: AccessibilityCache
) : AccessibilityRepository {

    private fun List<AccessibilityEntity>.toAccessibilities(): List<Accessibility> =
        map { accessibilityMapper.map(it) }

    /**
     * Only triggers loading into the cache; callers read the data through getAccessibilities.
     */
    override fun getCache(): Completable {
        return accessibilityCache.loadCache()
    }

    /**
     * Re-emits the whole mapped list on every cache emission.
     */
    override fun getAccessibilities(): Observable<List<Accessibility>> {
        return accessibilityCache.getAll().map { it.toAccessibilities() }
    }
}
