package org.ballerinalang.langlib.map;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Native of lang.map's {@code filter}: a new map of the members for which the function returns true.
 */
public class Filter {

    public static MapValue<?, ?> filter(Strand strand, MapValue<?, ?> map, FPValue function) {
        MapValueImpl<Object, Object> filtered = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if ((Boolean) function.call(new Object[]{strand, entry.getValue(), true})) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }
}
