// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

public class BUnionType extends BType {
    public final BType[] memberTypes;
    public final int typeFlags;
    public final boolean readonly;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        this.memberTypes = memberTypes;
        this.typeFlags = typeFlags;
        this.readonly = readonly;
    }
}
