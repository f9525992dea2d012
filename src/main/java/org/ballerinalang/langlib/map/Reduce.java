package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Native of lang.map's {@code reduce}: the function folded over the members, in order, from the initial value.
 */
public class Reduce {

    public static Object reduce(Strand strand, MapValue<?, ?> map, FPValue function, Object initial) {
        Object accumulated = initial;
        for (Object member : map.values()) {
            accumulated = function.call(new Object[]{strand, accumulated, true, member, true});
        }
        return accumulated;
    }
}
