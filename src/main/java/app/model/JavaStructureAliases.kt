package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaNamedElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

typealias Descriptor = JavaElement
typealias KotlinType = JavaType
typealias Annotated = JavaNamedElement
typealias Classifier = JavaClassifier
typealias ClassLike = JavaAnnotationArgument
