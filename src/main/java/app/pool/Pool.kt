/*
 * Declares acquire and release for reusable instances; acquire may return null.
 */
package app.pool

public interface Pool<T> {

    public fun release(instance: T): Boolean

    public fun acquire(): T?

}
