package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Native of lang.map's {@code removeAll}: removes every member of a map.
 */
public class RemoveAll {

    public static void removeAll(Strand strand, MapValue<?, ?> map) {
        map.clear();
    }
}
