// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

public class AttachedFunction {
    public final String funcName;
    public final BObjectType parent;
    public final BFunctionType type;
    public final int flags;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }
}
