// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {
    public final BType[] paramTypes;
    public final BType restType;
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        this.paramTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }
}
