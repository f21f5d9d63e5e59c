package app.domain.model

/**
 * Hit points of the smash animation, per animation frame.
 */
data class SmashPoints(val frames: Map<Int, List<Point>>)
