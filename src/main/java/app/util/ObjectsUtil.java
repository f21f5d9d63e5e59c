/*
 * Objects-style helpers: null-tolerant equality, varargs hashing through Arrays.hashCode, and
 * ToStringHelper, which gathers name=value entries in add() order and formats them only when
 * toString() runs.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectsUtil {
    /**
     * Two nulls are equal via ==; a null against a non-null gives false without calling equals().
     */
    public static boolean equal(Object a, Object b) { return a == b || (a != null && a.equals(b)); }
    public static int hashCode(Object... objects) { return Arrays.hashCode(objects); }
    public static ToStringHelper toStringHelper(Object self) { return new ToStringHelper(self); }

    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> fields;

        private ToStringHelper(Object instance) {
            this.instance = Preconditions.checkNotNull(instance);
            this.fields = new ArrayList<>();
        }

        public final ToStringHelper add(String name, Object value) {
            this.fields.add(
                    String.valueOf(Preconditions.checkNotNull(name)) + "=" + String.valueOf(value));
            return this;
        }

        @Override
        public final String toString() {
            // For example, add("x", 1) then add("y", null) on a Point gives Point{x=1, y=null}; no
            // separator follows the last entry.
            StringBuilder builder = new StringBuilder(100).append(this.instance.getClass().getSimpleName()).append('{');
            int size = this.fields.size();

            for (int i = 0; i < size; i++) {
                builder.append(this.fields.get(i));
                if (i < size - 1) builder.append(", ");
            }
            return builder.append('}').toString();
        }
    }
}
