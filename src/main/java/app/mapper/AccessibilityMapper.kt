package app.mapper

import app.data.entity.AccessibilityEntity
import app.db.entity.Accessibility

/**
 * Between the accessibility table's rows and the data layer's entities.
 */
class AccessibilityMapper {
    fun toModel(row: Accessibility): AccessibilityEntity = AccessibilityEntity(row.id, row.hasAccess)

    fun toEntity(entity: AccessibilityEntity): Accessibility = Accessibility(entity.id, entity.isOwned)
}
