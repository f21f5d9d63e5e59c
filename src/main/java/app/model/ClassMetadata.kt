/*
 * Gathers a classifier's data: its FqName, its ClassType supertypes, functions, methods,
 * properties as a Sequence and as a Collection, names, receivers, origin, an optional companion,
 * and modifier flags. Type parameters and visibility come from the inherited interfaces.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier

interface ClassMetadata : JavaClassifier, TypeParameterOwner, Modifiable {
    val classId: FqName
    val supertypeTypes: Collection<ClassType>

    val functions: Collection<FunctionDescriptor>
    val methods: Collection<MethodDescriptor>
    val properties: Sequence<ClassType>
    val propertyList: Collection<PropertyDescriptor>
    val names: Collection<Name>
    val receivers: Collection<ExtensionReceiver>

    val origin: OriginKind
    val companion: ClassMetadata?

    val isExpect: Boolean
    val isSealed: Boolean
    val isAbstract: Boolean
    /**
     * isOverridingObjectMethod returns false unless this flag is true.
     */
    val isFinal: Boolean
    val isOpenClass: Boolean
    val isConst: Boolean
}
