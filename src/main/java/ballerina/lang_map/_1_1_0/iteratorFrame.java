/*
 * Holds three ObjectValue references, a MapValue, an Object, a boolean flag and an int state in
 * public fields, with no methods.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class iteratorFrame {
   public ObjectValue _0;
   public MapValue _1;
   public boolean _syn0;
   public ObjectValue _2;
   public ObjectValue _3;
   public Object _7;
   public int state;
}
