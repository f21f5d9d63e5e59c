/*
 * A declaration container carrying a receiver JavaType and an isExplicit flag.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface ExtensionReceiver : DeclarationContainer {
    val receiverType: JavaType
    val isExplicit: Boolean
}
