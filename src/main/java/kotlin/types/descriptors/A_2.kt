@file:JvmName("A_2")

package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor.Companion as ModuleAwareClassDescriptorCompanion
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Forwards to z_2.e.a with this as receiver.
 */
fun ClassDescriptor.a(
    typeSubstitution: TypeSubstitution,
    kotlinTypeRefiner: KotlinTypeRefiner
): MemberScope = ModuleAwareClassDescriptorCompanion.`getRefinedMemberScopeIfPossible$descriptors`(this, typeSubstitution, kotlinTypeRefiner)

/**
 * Forwards to z_2.e.b with this as receiver.
 */
fun ClassDescriptor.b(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope = ModuleAwareClassDescriptorCompanion.`getRefinedUnsubstitutedMemberScopeIfPossible$descriptors`(this, kotlinTypeRefiner)
