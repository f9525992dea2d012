package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Native of lang.map's {@code hasKey}: whether a map has a member with a key.
 */
public class HasKey {

    public static boolean hasKey(Strand strand, MapValue<?, ?> map, BString key) {
        return map.containsKey(key);
    }
}
