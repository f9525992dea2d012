/*
 * Plain holder of a return value, one flag and an integer state.
 */
package ballerina.lang_map._1_1_0;

public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;

    public int state;

}
