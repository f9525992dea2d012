package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Native of lang.map's {@code remove}: removes the member with a key and returns it; panics when there is none.
 */
public class Remove {

    public static Object remove(Strand strand, MapValue<?, ?> map, BString key) {
        if (!map.containsKey(key)) {
            throw Get.keyNotFound(key);
        }
        return map.remove(key);
    }
}
