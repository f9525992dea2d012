// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
    K[] getKeys();
}
