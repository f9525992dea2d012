/*
 * Fields match MapIterator_$init$Frame plus a BString, all public, with no methods.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class MapIterator_initFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public BString _5;

    public int state;

}
