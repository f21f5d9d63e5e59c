/*
 * Keeps up to a fixed number of instances in an array used as a stack: release pushes onto the
 * top, and acquire pops the most recently released instance.
 */
package app.pool

open class SimplePool<T : Any> : Pool<T> {
    private val pool: Array<T?>
    /**
     * Number of filled slots; every slot from size to the end of the array is null.
     */
    private var size = 0

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.pool = (arrayOfNulls<Any>(maxPoolSize) as Array<T?>)
        }
    }

    private fun contains(instance: T): Boolean {
        // Compares by identity, so an equal but distinct object is not treated as already pooled.
        for (i in 0 until this.size) {
            if (this.pool[i] === instance) {
                return true
            }
        }

        return false
    }

    /**
     * Example with a max size of 2: releasing a and b fills the pool, releasing c returns false,
     * and acquire then returns b. Releasing an instance that is already held throws.
     */
    override fun release(instance: T): Boolean {
        if (this.contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        } else {
            return if (this.size < this.pool.size) {
                this.pool[this.size] = instance
                ++this.size
                true
            } else {
                false
            }
        }
    }

    override fun acquire(): T? {
        return if (this.size > 0) {
            val result = this.pool[this.size - 1]
            this.pool[this.size - 1] = null
            --this.size
            result
        } else {
            null
        }
    }
}
