// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    protected void validateFreezeStatus() {
        if (type instanceof BMapType && ((BMapType) type).readonly) {
            throw BallerinaErrors.createError("{ballerina}InvalidUpdate", "cannot change a read-only map");
        }
    }

    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    public void clear() {
        validateFreezeStatus();
        super.clear();
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            putValue((K) entry.key, (V) entry.value);
        }
    }

    public K[] getKeys() {
        return (K[]) keySet().toArray();
    }
}
