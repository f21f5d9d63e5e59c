package app.executor

import io.reactivex.Scheduler

/**
 * The thread that use case results are delivered on.
 */
interface PostExecutionThread {
    val scheduler: Scheduler
}
