/*
 * Holds one Object and an int state in public, freely writable fields; it has no methods.
 */
package ballerina.lang_map._1_1_0;

public class ballerina_lang_map_1_1_0__stop_Frame {
   public Object _0;
   public int state;
}
