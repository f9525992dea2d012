/*
 * Holds two MapValue references, a boolean flag and an int state as public mutable fields.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.MapValue;

public class entriesFrame {
   public MapValue _0;
   public MapValue _1;
   public boolean _syn0;
   public int state;
}
