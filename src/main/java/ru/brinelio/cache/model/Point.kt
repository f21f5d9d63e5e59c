/*
 * Immutable pair of integer x and y coordinates, with value-based equality and copy.
 */
package ru.brinelio.cache.model

data class Point(val x: Int, val y: Int)
