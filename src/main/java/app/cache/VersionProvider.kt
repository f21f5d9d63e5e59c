package app.cache

/**
 * Supplies a version number as an Int; no range or ordering is fixed here.
 */
interface VersionProvider {
    fun getVersion(): Int
}
