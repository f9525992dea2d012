package org.ballerinalang.langlib.map;

import java.util.Iterator;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Native of lang.map's {@code MapIterator.next}: the next member of the iterator's map {@code m} as a
 * {@code $anonType$0} record {@code {value: member}}, or nil after the last one.
 */
public class Next {
    private static final String PLACE = "place";

    public static Object next(Strand strand, ObjectValue mapIterator) {
        Iterator<?> place = (Iterator<?>) mapIterator.getNativeData(PLACE);
        if (place == null) {
            place = ((MapValue<?, ?>) mapIterator.get(StringUtils.fromString("m"))).values().iterator();
            mapIterator.addNativeData(PLACE, place);
        }
        if (!place.hasNext()) {
            return null;
        }
        MapValue record = ValueCreator.getValueCreator("ballerina", "lang.map", "1.1.0").createRecordValue("$anonType$0");
        record.put(StringUtils.fromString("value"), place.next());
        return record;
    }
}
