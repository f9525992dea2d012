package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Native of lang.map's {@code map}: a new map with the same keys, each value the function's result on the member.
 */
public class Map {

    public static MapValue<?, ?> map(Strand strand, MapValue<?, ?> map, FPValue function) {
        MapValueImpl<Object, Object> mapped = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
            mapped.put(entry.getKey(), function.call(new Object[]{strand, entry.getValue(), true}));
        }
        return mapped;
    }
}
