/*
 * Converts accessibility between the data entity and the domain model in both directions.
 */
package app.data.mapper

import app.data.entity.AccessibilityEntity
import app.domain.model.Accessibility

class AccessibilityMapper {
    fun map(entity: AccessibilityEntity): Accessibility = Accessibility(entity.id, entity.isOwned)

    /**
     * isAvailable is stored back as isOwned, so a round trip keeps both fields.
     */
    fun map(accessibility: Accessibility): AccessibilityEntity =
        AccessibilityEntity(accessibility.id, accessibility.isAvailable)
}
