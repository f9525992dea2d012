// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createError(String reason, String message) {
        return new ErrorValue(reason, message);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureCancelled", "the strand was cancelled");
    }
}
