// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BError;

public class ErrorValue extends BError {
    private final String reason;

    public ErrorValue(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    public String toString() {
        return reason + " " + getMessage();
    }
}
