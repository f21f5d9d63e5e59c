/*
 * Wraps the accessibility repository's stream as an ObservableUseCase; the post-execution thread
 * goes only to the base constructor.
 */
package startup

import app.domain.model.Accessibility
import app.domain.repository.AccessibilityRepository
import app.executor.PostExecutionThread
import app.usecase.ObservableUseCase
import io.reactivex.Observable

/**
 * The stored accessibilities, again on every change.
 */
class ObserveAccessibilitiesUseCase(
    private val accessibilityRepository: AccessibilityRepository,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<List<Accessibility>, Any?>(postExecutionThread) {
    /**
     * Any params value, null included, is ignored: each call returns getAccessibilities()
     * unchanged.
     */
    override fun execute(params: Any?): Observable<List<Accessibility>> = accessibilityRepository.getAccessibilities()
}
