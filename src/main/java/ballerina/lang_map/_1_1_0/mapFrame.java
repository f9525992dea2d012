/*
 * Holds a suspended map call's result, source map, function value, two flags and state.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class mapFrame {

    public MapValue _0;

    public MapValue _1;

    public boolean _syn0;

    public FPValue _2;

    public boolean _syn1;

    public int state;
}
