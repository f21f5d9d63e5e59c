/*
 * Read-only holder that returns the per-frame hotspot map it was built with.
 */
package app.modelview

import points.HotspotPoint

class SmashPointsView(private val points: Map<Int, List<HotspotPoint>>) {
    fun points(): Map<Int, List<HotspotPoint>> = points
}
