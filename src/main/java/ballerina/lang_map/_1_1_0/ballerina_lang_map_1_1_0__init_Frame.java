/*
 * Holds an Object, a TypedescValue and an int state in public fields; it has no methods.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_lang_map_1_1_0__init_Frame {
   public Object _0;
   public TypedescValue _1;
   public int state;
}
