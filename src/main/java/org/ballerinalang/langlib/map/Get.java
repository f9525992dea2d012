package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Native of lang.map's {@code get}: the member with a key; panics when the map has no such key.
 */
public class Get {

    public static Object get(Strand strand, MapValue<?, ?> map, BString key) {
        if (!map.containsKey(key)) {
            throw keyNotFound(key);
        }
        return map.get(key);
    }

    static ErrorValue keyNotFound(BString key) {
        return BallerinaErrors.createError("{ballerina/lang.map}KeyNotFound", "cannot find key '" + key.getValue() + "'");
    }
}
