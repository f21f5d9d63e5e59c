/*
 * Tests small helpers: the object pool, the toString helper, string resource lookup by name, and
 * two extension properties over class-model interfaces. The model interfaces are built as
 * java.lang.reflect.Proxy instances. Each answers the members given in a map and throws
 * UnsupportedOperationException for any other, so each case sets only what the property under test
 * reads, and reading anything else fails the test.
 */
package app.util

import app.model.ClassMetadata
import app.model.ClassType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import app.model.MethodDescriptor
import app.model.ValueParameter
import app.model.WrappedType
import app.model.isOverridingObjectMethod
import app.model.isWrappedNullable
import app.pool.SynchronizedPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

@RunWith(RobolectricTestRunner::class)
class SmallPiecesTest {
    @Test
    fun aPoolHandsBackTheLastReleasedRefusesADoubleReleaseAndReportsWhenFull() {
        val pool = SynchronizedPool<StringBuilder>(2)
        val first = StringBuilder()
        val second = StringBuilder()
        // Two releases fill the capacity of 2. A third, new builder is refused with false, while
        // releasing one already in the pool throws IllegalStateException.
        assertTrue(pool.release(first) && pool.release(second))
        assertFalse(pool.release(StringBuilder()))
        assertTrue(runCatching { pool.release(second) }.exceptionOrNull() is IllegalStateException)
        // acquire hands back in last-in, first-out order, then null once empty.
        assertSame(second, pool.acquire())
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    private class Item

    @Test
    fun toStringHelperWritesTheClassNameAndTheFields() {
        // The simple class name comes first, then the fields in call order, and a null value
        // prints as null.
        assertEquals("Item{id=3, name=null}", ObjectsUtil.toStringHelper(Item()).add("id", 3).add("name", null).toString())
    }

    @Test
    fun aStringResourceOfTheAppIsFoundByName() {
        val lookup = ResourceStringLookup(RuntimeEnvironment.getApplication())
        assertEquals("Brinelio", lookup.lookupString("app_name"))
        // An unknown name yields null rather than throwing.
        assertNull(lookup.lookupString("no_such_string"))
    }

    /**
     * An instance of the interface answering the given members; any other member is not used here.
     */
    private inline fun <reified T> stub(vararg answers: Pair<String, Any?>): T {
        val map = mapOf(*answers)
        // Proxy dispatch sees JVM method names, so Kotlin properties are answered under their
        // getter names, such as getName or isFinal.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in map) map[method.name] else throw UnsupportedOperationException(method.name)
        } as T
    }

    /**
     * Builds a method with the given name, owned by a class of the given finality, with one
     * parameter per class name. Each parameter's type resolves to a classifier whose class id is
     * that name.
     */
    private fun method(name: String, finalClass: Boolean, vararg parameterClasses: String): MethodDescriptor {
        val owner = stub<ClassMetadata>("isFinal" to finalClass)
        val parameters = parameterClasses.map { fqName ->
            val classifier = stub<ClassMetadata>("getClassId" to FqName(fqName))
            stub<ValueParameter>("getType" to stub<ClassType>("getClassifier" to classifier))
        }
        return stub("getClassMetadata" to owner, "getName" to Name.identifier(name), "getValueParameters" to parameters)
    }

    @Test
    fun objectMethodsOfAFinalClassAreOverridingObjectMethods() {
        assertTrue(method("equals", true, "java.lang.Object").isOverridingObjectMethod)
        assertTrue(method("hashCode", true).isOverridingObjectMethod)
        assertTrue(method("toString", true).isOverridingObjectMethod)
        // equals counts only with a single java.lang.Object parameter, and hashCode only with no
        // parameters. A non-final owner or another name such as clone does not count.
        assertFalse(method("equals", true, "java.lang.String").isOverridingObjectMethod)
        assertFalse(method("hashCode", true, "int").isOverridingObjectMethod)
        assertFalse(method("toString", false).isOverridingObjectMethod)
        assertFalse(method("clone", true).isOverridingObjectMethod)
    }

    @Test
    fun aWrappedTypeIsNullableOnlyWhenNotDefinitelyNotNullButHavingSuchAType() {
        val inner = stub<JavaType>()
        assertTrue(stub<WrappedType>("getDefinitelyNotNullType" to inner, "isDefinitelyNotNull" to false).isWrappedNullable)
        assertFalse(stub<WrappedType>("getDefinitelyNotNullType" to inner, "isDefinitelyNotNull" to true).isWrappedNullable)
        // Nullable needs both a non-null definitely-not-null type and isDefinitelyNotNull false.
        assertFalse(stub<WrappedType>("getDefinitelyNotNullType" to null, "isDefinitelyNotNull" to false).isWrappedNullable)
        // inner answers no member, so this passes only if the property reads nothing from a plain
        // JavaType.
        assertFalse(inner.isWrappedNullable)
        assertFalse((null as JavaType?).isWrappedNullable)
    }
}
