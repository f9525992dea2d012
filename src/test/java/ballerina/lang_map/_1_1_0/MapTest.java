/*
 * Calls each lang.map native through the static methods of map, which take every argument followed
 * by true, against a map a=1, b=2, c=3 rebuilt before each test. Results are checked for order as
 * well as content. Missing keys, read-only maps and a cancelled strand must panic with ErrorValue.
 */
package ballerina.lang_map._1_1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MapTest {
    static final Strand strand = new Strand("test", null, null, null, null);
    private MapValue<BString, Object> m;

    @BeforeEach
    void initModule() {
        // m is rebuilt before each test, so changes made by remove or removeAll never reach the
        // next test.
        ___init.$moduleInit(strand);
        m = threeMembers(false);
    }

    /**
     * Builds a=1, b=2, c=3 by instantiating a typedesc of map<any>; with readonly true,
     * readOnlyMapPanicsOnRemoveAndRemoveAll expects remove and removeAll to panic and the size to
     * stay 3.
     */
    static MapValue<BString, Object> threeMembers(boolean readonly) {
        MappingInitialValueEntry[] members = {new MappingInitialValueEntry(key("a"), 1L),
                new MappingInitialValueEntry(key("b"), 2L), new MappingInitialValueEntry(key("c"), 3L)};
        TypedescValueImpl typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, readonly), new MapValue[0]);
        return (MapValue<BString, Object>) typedesc.instantiate(strand, members);
    }

    static BString key(String key) {
        return StringUtils.fromString(key);
    }

    /**
     * Copies an ArrayValue into a List so assertEquals can compare members in order, as ArrayValue
     * has no equals of its own.
     */
    static List<Object> list(ArrayValue array) {
        List<Object> members = new ArrayList<>();
        for (long i = 0; i < array.size(); i++) {
            members.add(array.get(i));
        }
        return members;
    }

    /**
     * The lambda gets the whole argument array; the natives call it with {strand, value, true}, so
     * args[1] is the first Ballerina argument.
     */
    static FPValue function(Function<Object[], Object> function) {
        return new FPValue(function, null, null, false);
    }

    @Test
    void length() {
        assertEquals(3, map.length(strand, m, true));
    }

    @Test
    void get() {
        assertEquals(2L, map.get(strand, m, true, key("b"), true));
    }

    @Test
    void hasKey() {
        assertTrue(map.hasKey(strand, m, true, key("c"), true));
        assertFalse(map.hasKey(strand, m, true, key("z"), true));
    }

    @Test
    void keys() {
        assertEquals(Arrays.asList(key("a"), key("b"), key("c")), list(map.keys(strand, m, true)));
    }

    @Test
    void toArray() {
        assertEquals(Arrays.asList(1L, 2L, 3L), list(map.toArray(strand, m, true)));
    }

    @Test
    void entries() {
        // entries keeps m's keys, and each value is a [key, member] array, so b gives [b, 2].
        MapValue entries = map.entries(strand, m, true);
        assertEquals(m.keySet(), entries.keySet());
        assertEquals(Arrays.asList(key("b"), 2L), list((ArrayValue) entries.get(key("b"))));
    }

    @Test
    void mapAppliesTheFunctionToEachMember() {
        MapValue mapped = map.map(strand, m, true, function(args -> (Long) args[1] * 10), true);
        assertEquals(Arrays.asList(key("a"), key("b"), key("c")), new ArrayList<>(mapped.keySet()));
        assertEquals(Arrays.asList(10L, 20L, 30L), new ArrayList<>(mapped.values()));
    }

    @Test
    void forEach() {
        List<Object> seen = new ArrayList<>();
        map.forEach(strand, m, true, function(args -> seen.add(args[1])), true);
        assertEquals(Arrays.asList(1L, 2L, 3L), seen);
    }

    @Test
    void filter() {
        // Only 1 and 3 are odd, so a and c remain, in their original order.
        MapValue odd = map.filter(strand, m, true, function(args -> (Long) args[1] % 2 == 1), true);
        assertEquals(Arrays.asList(key("a"), key("c")), new ArrayList<>(odd.keySet()));
    }

    @Test
    void reduceFoldsInOrderFromTheInitialValue() {
        // reduce passes {strand, accumulated, true, member, true}, so args[1] is the running
        // string and args[3] the member: x, x1, x12, x123, which also shows the fold goes a, b, c.
        assertEquals("x123", map.reduce(strand, m, true, function(args -> "" + args[1] + args[3]), true, "x", true));
    }

    @Test
    void remove() {
        assertEquals(2L, map.remove(strand, m, true, key("b"), true));
        assertEquals(Arrays.asList(key("a"), key("c")), new ArrayList<>(m.keySet()));
    }

    @Test
    void removeIfHasKey() {
        assertEquals(2L, map.removeIfHasKey(strand, m, true, key("b"), true));
        assertFalse(m.containsKey(key("b")));
    }

    @Test
    void removeAll() {
        map.removeAll(strand, m, true);
        assertTrue(m.isEmpty());
    }

    @Test
    void iteratorGivesEachMemberOnceInOrderThenNil() {
        // Each next gives a record whose value field holds the member; after c it gives nil, which
        // is Java null.
        ObjectValue iterator = map.iterator(strand, m, true);
        for (long member = 1; member <= 3; member++) {
            assertEquals(member, ((MapValue) iterator.call(strand, "next")).get(key("value")));
        }
        assertNull(iterator.call(strand, "next"));
    }

    @Test
    void missingKeyPanicsInGetAndRemoveButNotInRemoveIfHasKey() {
        // get panics with a message quoting the key and remove panics too, while removeIfHasKey
        // gives nil; none of them changes the map.
        ErrorValue error = assertThrows(ErrorValue.class, () -> map.get(strand, m, true, key("z"), true));
        assertTrue(error.getMessage().contains("'z'"));
        assertThrows(ErrorValue.class, () -> map.remove(strand, m, true, key("z"), true));
        assertNull(map.removeIfHasKey(strand, m, true, key("z"), true));
        assertEquals(3, m.size());
    }

    @Test
    void readOnlyMapPanicsOnRemoveAndRemoveAll() {
        MapValue<BString, Object> readonly = threeMembers(true);
        assertThrows(ErrorValue.class, () -> map.remove(strand, readonly, true, key("a"), true));
        assertThrows(ErrorValue.class, () -> map.removeAll(strand, readonly, true));
        assertEquals(3, readonly.size());
    }

    @Test
    void recordCountsItsValueField() {
        // A record made directly by ___init is a MapValue, so length, keys and toArray see its one
        // value field like a map member.
        MapValue record = new ___init().createRecordValue("$anonType$0");
        record.put(key("value"), 7L);
        assertEquals(1, map.length(strand, record, true));
        assertEquals(Arrays.asList(key("value")), list(map.keys(strand, record, true)));
        assertEquals(Arrays.asList(7L), list(map.toArray(strand, record, true)));
    }

    @Test
    void cancelledStrandPanics() {
        Strand cancelled = new Strand("cancelled", null, null, null, null);
        cancelled.cancel = true;
        assertThrows(ErrorValue.class, () -> map.length(cancelled, m, true));
    }
}
