/*
 * Puts three int members into one map and runs lang.map's length, keys, get, filter and iterator
 * on it, sharing one strand across every call and printing each result.
 */
import ballerina.lang_map._1_1_0.___init;
import ballerina.lang_map._1_1_0.map;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

// The host's part: initialise lang.map, then call its functions on map<int> {a: 1, b: 2, c: 3}.
public class MapExample {

    public static void main(String[] args) {
        Strand strand = new Strand("example", null, null, null, null);
        ___init.$moduleInit(strand);
        // Members are stored as Long, the Java form of a Ballerina int; isOdd casts to Long, so
        // another boxed type would throw ClassCastException.
        MapValue<BString, Object> m = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        m.put(StringUtils.fromString("a"), 1L);
        m.put(StringUtils.fromString("b"), 2L);
        m.put(StringUtils.fromString("c"), 3L);

        System.out.println("length: " + map.length(strand, m, true));
        ArrayValue keys = map.keys(strand, m, true);
        for (long i = 0; i < keys.size(); i++) {
            System.out.println("key: " + keys.get(i));
        }
        System.out.println("get b: " + map.get(strand, m, true, StringUtils.fromString("b"), true));
        // A caller passing {strand, member, true}, as Filter.filter does, puts the member at
        // fnArgs[1]; of 1, 2 and 3, only 1 and 3 are kept.
        FPValue isOdd = new FPValue(fnArgs -> (Long) fnArgs[1] % 2 == 1, null, null, false);
        System.out.println("filter odd: " + map.filter(strand, m, true, isOdd, true));
        ObjectValue iterator = map.iterator(strand, m, true);
        // next gives nil, here null, once the members run out; each other result is a record whose
        // value field holds the member.
        for (Object next = iterator.call(strand, "next"); next != null; next = iterator.call(strand, "next")) {
            System.out.println("next: " + ((MapValue) next).get(StringUtils.fromString("value")));
        }
    }
}
