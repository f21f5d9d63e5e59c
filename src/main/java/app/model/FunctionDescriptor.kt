/*
 * A declaration container with type parameters and an ordered list of value parameters.
 */
package app.model

interface FunctionDescriptor : DeclarationContainer, TypeParameterOwner {
    val valueParameters: List<ValueParameter>
}
