// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.api.BError;

public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeError) {
            return value instanceof BError;
        }
        throw new UnsupportedOperationException("this stand-in checks only the error type");
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }
}
