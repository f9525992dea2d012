package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Native of lang.map's {@code removeIfHasKey}: removes the member with a key and returns it, or nil when there is none.
 */
public class RemoveIfHasKey {

    public static Object removeIfHasKey(Strand strand, MapValue<?, ?> map, BString key) {
        return map.containsKey(key) ? map.remove(key) : null;
    }
}
