package app.sound

import app.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadScheduler : PostExecutionThread {
    /**
     * Every read calls AndroidSchedulers.mainThread(); nothing is cached here.
     */
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
