package kotlin.types.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor.Companion as ModuleAwareClassDescriptorCompanion
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Forwards to ModuleAwareClassDescriptor.Companion.getRefinedMemberScopeIfPossible with this as
 * receiver.
 */
fun ClassDescriptor.getRefinedMemberScopeIfPossible(
    typeSubstitution: TypeSubstitution,
    kotlinTypeRefiner: KotlinTypeRefiner
): MemberScope = ModuleAwareClassDescriptorCompanion.`getRefinedMemberScopeIfPossible$descriptors`(this, typeSubstitution, kotlinTypeRefiner)

/**
 * Forwards to ModuleAwareClassDescriptor.Companion.getRefinedUnsubstitutedMemberScopeIfPossible with
 * this as receiver.
 */
fun ClassDescriptor.getRefinedUnsubstitutedMemberScopeIfPossible(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope = ModuleAwareClassDescriptorCompanion.`getRefinedUnsubstitutedMemberScopeIfPossible$descriptors`(this, kotlinTypeRefiner)
