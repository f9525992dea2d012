// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.types;

public class BTypes {
    public static final BType typeAny = new BType();
    public static final BType typeError = new BType();
    public static final BType typeNull = new BType();
}
