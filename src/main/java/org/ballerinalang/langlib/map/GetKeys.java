package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Native of lang.map's {@code keys}: the keys of a map, in order.
 */
public class GetKeys {

    public static ArrayValue keys(Strand strand, MapValue<?, ?> map) {
        return new ArrayValue(map.getKeys());
    }
}
