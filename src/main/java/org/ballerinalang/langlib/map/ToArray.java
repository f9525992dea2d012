package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Native of lang.map's {@code toArray}: the members of a map, in order.
 */
public class ToArray {

    public static ArrayValue toArray(Strand strand, MapValue<?, ?> map) {
        return new ArrayValue(map.values().toArray());
    }
}
