// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.api.BError;

public class RuntimeUtils {

    public static void handleRuntimeErrorsAndExit(Throwable throwable) {
        handleRuntimeErrors(throwable);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof BError) {
            handleRuntimeErrorsAndExit((BError) returnValue);
        }
    }

    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println("error: " + throwable);
    }
}
