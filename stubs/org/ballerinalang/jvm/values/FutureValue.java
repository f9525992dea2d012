// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public class FutureValue {
    public Strand strand;
    public Object result;
    public Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
