// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class MappingInitialValueEntry implements BInitialValueEntry {
    final Object key;
    final Object value;

    public MappingInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
