/*
 * A classifier whose upper bounds are given as ClassType values.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier

interface TypeParameter : JavaClassifier {
    val upperBounds: Collection<ClassType>
}
