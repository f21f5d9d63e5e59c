/*
 * Returns true only when the ClassMetadata is final and the declaration is a MethodDescriptor
 * matching one of the listed shapes. The equals shape needs a single parameter whose ClassType
 * classifier is a ClassMetadata named java.lang.Object. Any other name gives false.
 */
package app.model

// True for equals(java.lang.Object), hashCode() and toString() methods.
val DeclarationContainer.isOverridingObjectMethod: Boolean
    get() {
        if (!classMetadata.isFinal) return false
        if (this !is MethodDescriptor) return false
        return when (name.asString()) {
            "equals" -> {
                val param = valueParameters.singleOrNull()?.type as? ClassType
                param?.let { it.classifier as? ClassMetadata }?.classId?.asString() == "java.lang.Object"
            }
            "hashCode", "toString" -> valueParameters.isEmpty()
            else -> false
        }
    }
