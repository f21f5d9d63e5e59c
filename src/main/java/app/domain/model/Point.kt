/*
 * A point with whole-number x and y coordinates.
 */
package app.domain.model

data class Point(val x: Int, val y: Int)
