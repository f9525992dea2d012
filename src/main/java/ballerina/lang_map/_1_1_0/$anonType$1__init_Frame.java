/*
 * Saved result, target map and resume state for a suspended init call.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$1__init_Frame {

    public Object _1;
    public MapValue $__self;

    public int state;

}
