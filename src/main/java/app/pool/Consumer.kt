/*
 * Declares a callback that accepts one value of type T.
 */
package app.pool

public interface Consumer<T> {
    public fun accept(value: T)
}
