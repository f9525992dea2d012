package org.ballerinalang.langlib.map;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Native of lang.map's {@code entries}: a new map with the same keys, each value the pair {@code [key, member]}.
 */
public class Entries {

    public static MapValue<?, ?> entries(Strand strand, MapValue<?, ?> map) {
        MapValueImpl<Object, Object> entries = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            entries.put(entry.getKey(), new ArrayValue(new Object[]{entry.getKey(), entry.getValue()}));
        }
        return entries;
    }
}
