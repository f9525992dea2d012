// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

public class FPValue {
    private final Function<Object[], Object> function;

    /**
     * Unlike the runtime's FPValue, this stub drops the type, name and concurrency flag.
     */
    public FPValue(Function<Object[], Object> function, BType type, String name, boolean isConcurrent) {
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
