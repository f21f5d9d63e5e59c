package app.sound

import app.executor.PostExecutionThread
import r2.t_2

class MainThreadScheduler : PostExecutionThread {
    /**
     * Every read calls t2.a_2.a(); nothing is cached here.
     */
    override val scheduler: t_2
        get() = t2.a_2.a()
}
