// Stand-in for the Ballerina JVM runtime, written from the calls of ballerina/lang.map 1.1.0.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class TypedescValueImpl implements TypedescValue {
    private final BType describingType;

    /**
     * The closures argument is ignored here, unlike the runtime's class, which keeps it.
     */
    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    public BType getDescribingType() {
        return describingType;
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> map = new MapValueImpl<>(describingType);
        map.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return map;
    }
}
