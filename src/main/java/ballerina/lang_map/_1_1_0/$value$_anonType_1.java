/*
 * Mapping value whose "value" key lives in a Java field while all other keys are kept by the
 * MapValueImpl superclass. Each operation checks the key's string form and either answers from the
 * field or delegates, so size, iteration and key lists count "value" as present and list it first.
 * The static init routine can park its state on the strand and resume later.
 */
package ballerina.lang_map._1_1_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$_anonType_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the "value" entry; it stays null until written, though containsKey still reports the
     * key.
     */
    Object value;

    /**
     * Starts or resumes init: if resumeIndex is above zero it pops the last frame and restores
     * result, map and state. States 0 to 3 return the result, so a fresh call returns null; any
     * other state, say 5, is pushed back in a new frame before returning.
     */
    public static Object $anonType$1__init_(Strand __strand, MapValue map) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $anonType$1__init_Frame frame = ($anonType$1__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            map = frame.$__self;

            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
                // falls through into case 1
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
                frame._1 = result;
                frame.$__self = map;

                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    public V get(Object $key) {
        // Keys must be BString or the cast throws ClassCastException.
        switch (((BString) $key).getValue()) {
            case "value":
                return (V) this.value;
        }
        return super.get($key);
    }


    protected V putValue(K $key, V $value) {
        switch (((BString) $key).getValue()) {
            // Writing "value" swaps the field and returns its previous content without touching
            // the superclass store.
            case "value":
                Object $curVal = this.value;
                this.value = $value;
                return (V) $curVal;
        }
        return super.putValue($key, $value);
    }
    public Set<Map.Entry<K, V>> entrySet() {


        // The LinkedHashSet keeps the "value" entry first, then the superclass entries.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));

        entries.addAll(super.entrySet());
        return entries;
    }

    public boolean containsKey(Object $key) {
        switch (((BString) $key).getValue()) {
            case "value":
                return true;
        }
        return super.containsKey($key);
    }

    public Collection<V> values() {


        List<V> items = new ArrayList<>();
        items.add((V) this.value);

        items.addAll(super.values());
        return items;
    }

    public int size() {
        // The fixed field always counts, so an otherwise empty map has size 1.
        return super.size() + 1;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object $key) {
        String $fieldName = ((BString) $key).getValue();
        // The freeze check runs before the key switch, so it applies to every key, "value"
        // included.
        super.validateFreezeStatus();

        switch ($fieldName) {
            case "value":
                // The fixed field cannot be removed; other keys go to the superclass.
                throw new UnsupportedOperationException();
        }
        return super.remove($key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("value"));

        keys.addAll(super.keySet());
        // Keys are returned as a BString array with "value" first.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    public $value$_anonType_1(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }
        /**
         * Runs the init routine on the given map, discarding its result.
         */
        public static void $init(Strand strand, MapValue $map) {
            $anonType$1__init_(strand, $map);
        }
}
