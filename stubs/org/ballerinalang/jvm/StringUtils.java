// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    public static BString fromString(String value) {
        // Null gives a Text holding null here; the runtime's fromString returns null.
        return new Text(value);
    }

    private static final class Text implements BString {
        private final String value;

        Text(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public boolean equals(Object other) {
            return other instanceof Text && ((Text) other).value.equals(value);
        }

        public int hashCode() {
            return value.hashCode();
        }

        public String toString() {
            return value;
        }
    }
}
