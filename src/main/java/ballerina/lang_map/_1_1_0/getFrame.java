/*
 * Holds an Object, a MapValue, a BString, two boolean flags and an int state in public fields,
 * with no methods.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class getFrame {
   public Object _0;
   public MapValue _1;
   public boolean _syn0;
   public BString _2;
   public boolean _syn1;
   public int state;
}
