/*
 * An integer x, y point inside one frame of HorsePointsEntity.
 */
package app.data.entity

data class PointEntity(val x: Int, val y: Int)
