/*
 * Holds one Object value and an int state in public fields, with no behaviour of its own.
 */
package ballerina.lang_map._1_1_0;

public class _anonType_2_nextFrame {
   public Object _1;
   public int state;
}
