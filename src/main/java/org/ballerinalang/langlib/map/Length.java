package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Native of lang.map's {@code length}: the number of members of a map.
 */
public class Length {

    public static long length(Strand strand, MapValue<?, ?> map) {
        return map.size();
    }
}
