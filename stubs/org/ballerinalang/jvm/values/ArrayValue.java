// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

public class ArrayValue {
    private final Object[] members;

    public ArrayValue(Object[] members) {
        this.members = members;
    }

    public int size() {
        return members.length;
    }

    public Object get(long index) {
        return members[(int) index];
    }
}
