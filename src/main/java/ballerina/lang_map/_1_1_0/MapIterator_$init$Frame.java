/*
 * Plain holder of an object, a MapValue, a flag and state.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.MapValue;

public class MapIterator_$init$Frame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;

    public int state;

}
