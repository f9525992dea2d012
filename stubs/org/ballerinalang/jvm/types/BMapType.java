// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {
    public final BType constraint;
    public final boolean readonly;

    public BMapType(BType constraint, boolean readonly) {
        this.constraint = constraint;
        this.readonly = readonly;
    }
}
