// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values.api;

public abstract class BError extends RuntimeException {

    protected BError(String message) {
        super(message);
    }
}
