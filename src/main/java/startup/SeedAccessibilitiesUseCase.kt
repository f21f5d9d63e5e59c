/*
 * Turns the repository's seeding into a CompletableUseCase, passing the post-execution thread only
 * to the base constructor.
 */
package startup

import app.domain.repository.AccessibilityRepository
import app.executor.PostExecutionThread
import app.usecase.CompletableUseCase
import io.reactivex.Completable

/**
 * Writes the default accessibilities.
 */
class SeedAccessibilitiesUseCase(
    private val accessibilityRepository: AccessibilityRepository,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<Any?>(postExecutionThread) {
    /**
     * params is ignored; the Completable comes straight from seedAccessibilities().
     */
    override fun execute(params: Any?): Completable = accessibilityRepository.seedAccessibilities()
}
