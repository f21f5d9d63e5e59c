/*
 * The same stack pool, but acquire and release run under one private lock, so the duplicate check
 * and the insert in release cannot interleave with other calls.
 */
package app.pool

open class SynchronizedPool<T : Any> : SimplePool<T> {
    private val lock = Any()

    constructor(maxPoolSize: Int) : super(maxPoolSize)

    override fun release(instance: T): Boolean {
        synchronized(this.lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(this.lock) {
            return super.acquire()
        }
    }
}
