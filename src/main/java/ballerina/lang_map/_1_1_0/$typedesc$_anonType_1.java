/*
 * Type descriptor that builds values of $value$_anonType_1: instantiate constructs the map, runs
 * its init routine on the strand, then copies in the given initial entries.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_1 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$_anonType_1(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] initialValueEntries) {
        $value$_anonType_1 instance = new $value$_anonType_1(this);
        $value$_anonType_1.$anonType$1__init_(strand, instance);
        // The array must be a MappingInitialValueEntry[] at runtime, or this cast throws
        // ClassCastException.
        instance.populateInitialValues((MappingInitialValueEntry[]) initialValueEntries);
        return instance;
    }
}
