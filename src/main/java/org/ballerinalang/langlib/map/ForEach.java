package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Native of lang.map's {@code forEach}: calls the function on each member, in order.
 */
public class ForEach {

    public static void forEach(Strand strand, MapValue<?, ?> map, FPValue function) {
        for (Object member : map.values()) {
            function.call(new Object[]{strand, member, true});
        }
    }
}
