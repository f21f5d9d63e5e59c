package app.model

interface TypeParameter : Classifier {
    /**
     * Bounds are limited to ClassType values.
     */
    val upperBounds: Collection<ClassType>
}
