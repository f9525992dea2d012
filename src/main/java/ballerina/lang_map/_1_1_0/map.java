/*
 * Wraps each map library operation in a resumable call that works with the strand scheduler. Every
 * method first aborts with a cancelled-future error if the strand is cancelled. When resumeIndex
 * is positive, it then pops its own saved frame and restores its arguments and state. The library
 * call runs in state 1, but if the strand was blocked on an external call, the stored panic is
 * rethrown or the strand's returnValue is used instead of calling again. If the strand yields, the
 * method pushes a frame of its matching frame type onto strand.frames so a later re-entry can
 * continue; otherwise it returns the result directly.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.langlib.map.Entries;
import org.ballerinalang.langlib.map.Filter;
import org.ballerinalang.langlib.map.ForEach;
import org.ballerinalang.langlib.map.Get;
import org.ballerinalang.langlib.map.GetKeys;
import org.ballerinalang.langlib.map.HasKey;
import org.ballerinalang.langlib.map.Length;
import org.ballerinalang.langlib.map.Map;
import org.ballerinalang.langlib.map.Reduce;
import org.ballerinalang.langlib.map.Remove;
import org.ballerinalang.langlib.map.RemoveAll;
import org.ballerinalang.langlib.map.RemoveIfHasKey;
import org.ballerinalang.langlib.map.ToArray;

public class map {

    /**
     * Returns the map's length through Length.length with the suspend and resume steps shared by
     * every method here. After an external block the count is read from returnValue through
     * TypeChecker.anyToInt rather than a plain cast.
     */
    public static long length( Strand __strand, MapValue mapValue, boolean flag ) {

        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // consuming its saved frame or changing resumeIndex.
        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // These defaults apply to a fresh call; a resume overwrites them from the frame.
        long len = 0;
        int state = 0;

        // A positive resumeIndex means a frame is pending, and the cast assumes the top one was
        // pushed by this method; a frame of another type would throw ClassCastException. Example:
        // a yield with resumeIndex 0 stores the frame at index 0 and leaves the index at 1, so on
        // re-entry the decrement back to 0 reads exactly that slot.
        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            lengthFrame frame = ( lengthFrame ) __strand.frames[ __strand.resumeIndex ];
            len = frame._0;
            // Arguments are replaced by the saved ones, so values passed in on re-entry are
            // ignored.
            mapValue = frame._1;
            flag = frame._syn0;
            state = frame.state;
        }

        // Only state 1 is ever saved here, because state is set to 1 before the break that leads
        // to saving. Each stored frame therefore resumes at the library step, and case 2 is
        // reached only by falling through.
        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                // When the strand reports it was blocked on an external call, the outcome is taken
                // from the strand instead of calling Length.length again. The flag is cleared
                // first so that the next wrapper call on this strand does not take the same
                // branch.
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        // The panic is cleared before it is thrown, so it is raised once and not
                        // seen again by a later resume.
                        __strand.panic = null;
                        throw panic;
                    }
                    // anyToInt converts the boxed return value to a long.
                    len = TypeChecker.anyToInt( __strand.returnValue );
                } else {
                    // On a fresh call, and on a resume without an external block, the library call
                    // runs; it may leave the strand yielded instead of finishing.
                    len = Length.length( __strand, mapValue );
                }

                // On a yield, break leaves the switch so this frame gets saved. Without it,
                // control would fall into case 2 and return as if the call had finished, and
                // nothing would be kept for the resume.
                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return len;

        }

        // The frame is written at the current resumeIndex and the index is then incremented, the
        // inverse of the pop at entry, so the next re-entry finds it on top.
        lengthFrame frame = new lengthFrame();
        frame._0 = len;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        // On the yield path the returned value is whatever len holds at that point, either 0 or
        // the library's return, and callers should not treat it as final.
        return len;
    }

    /**
     * Creates a map iterator object and runs its "$init$" method with the map and true. The object
     * is returned only after initialisation completes without a yield.
     */
    public static ObjectValue iterator( Strand __strand, MapValue mapValue, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ObjectValue mapIterator = null;
        ObjectValue previous = null;
        ObjectValue iterator = null;
        Object initResult = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            iteratorFrame frame = ( iteratorFrame ) __strand.frames[ __strand.resumeIndex ];
            mapIterator = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            previous = frame._2;
            iterator = frame._3;
            initResult = frame._7;
            state = frame.state;
        }

        switch ( state ) {
            // State 0 builds the iterator object once and falls through on purpose. A resume
            // enters at state 1 and reuses the saved object, so init reruns on the same instance
            // rather than on a new one.
            case 0:
                iterator = new $value$MapIterator( ( BObjectType ) ___init.$type$MapIterator );
            case 1:
                state = 1;
                // The init call's result is only stored in the frame; the value this method
                // returns is the iterator object itself.
                initResult = iterator.call( __strand, "$init$", mapValue, true );

                if ( __strand.isYielded() ) {
                    break;
                }

                // mapIterator is set only after init finishes. When init yields, the saved frame
                // holds null here and null is returned on that path.
                mapIterator = iterator;

            // Frames saved here always carry state 1, so these cases are reached only by falling
            // through after a completed init.
            case 2:
            case 3:
            case 4:
                return mapIterator;

        }

        // Both the created iterator and the still-null mapIterator are saved, so a resume
        // continues with the same object.
        iteratorFrame frame = new iteratorFrame();
        frame._0 = mapIterator;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = previous;
        frame._3 = iterator;
        frame._7 = initResult;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return mapIterator;
    }

    /**
     * Looks up key in the map through Get.get. The Object result is passed through unchanged,
     * including when it is read from returnValue after an external block.
     */
    public static Object get( Strand __strand, MapValue mapValue, boolean flag, BString key, boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            getFrame frame = ( getFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            // The key is restored along with the map, so a resumed lookup uses the key from the
            // original call.
            key = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The value is taken uncast because get's result type is Object.
                    result = __strand.returnValue;
                } else {
                    result = Get.get( __strand, mapValue, key );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        getFrame frame = new getFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = key;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Returns Entries.entries of the map.
     */
    public static MapValue entries( Strand __strand, MapValue mapValue, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            entriesFrame frame = ( entriesFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // returnValue is cast to MapValue, so a value of another type here fails with
                    // ClassCastException.
                    result = ( MapValue ) __strand.returnValue;
                } else {
                    result = Entries.entries( __strand, mapValue );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        entriesFrame frame = new entriesFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Applies the function value fp across the map through Map.map and returns the resulting map.
     */
    public static MapValue map( Strand __strand, MapValue mapValue, boolean flag, FPValue fp, boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            mapFrame frame = ( mapFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            // fp comes back from the frame, so a resumed call uses the same function value it was
            // first given.
            fp = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    result = ( MapValue ) __strand.returnValue;
                } else {
                    result = Map.map( __strand, mapValue, fp );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        mapFrame frame = new mapFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = fp;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Runs fp for each map entry through ForEach.forEach for its effects. result is never
     * assigned, so every path returns null.
     */
    public static Object forEach( Strand __strand, MapValue mapValue, boolean flag, FPValue fp, boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            forEachFrame frame = ( forEachFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            fp = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                // After an external block only a pending panic matters; returnValue is not read
                // because there is no result to report.
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    ForEach.forEach( __strand, mapValue, fp );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        forEachFrame frame = new forEachFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = fp;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Returns the map produced by Filter.filter with fp; its restore order and frame layout match
     * the map method.
     */
    public static MapValue filter( Strand __strand, MapValue mapValue, boolean flag, FPValue fp, boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            filterFrame frame = ( filterFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            fp = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // As in map, a returnValue that is not a MapValue fails at this cast.
                    result = ( MapValue ) __strand.returnValue;
                } else {
                    result = Filter.filter( __strand, mapValue, fp );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        filterFrame frame = new filterFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = fp;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Folds the map with fp, starting from initial, through Reduce.reduce.
     */
    public static Object reduce( Strand __strand, MapValue mapValue, boolean flag, FPValue fp, boolean flag1,
                                 Object initial, boolean flag2 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            reduceFrame frame = ( reduceFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            fp = frame._2;
            flag1 = frame._syn1;
            // initial is saved in the frame as well, so when the library step runs again on resume
            // it starts from the same value.
            initial = frame._3;
            flag2 = frame._syn2;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The accumulated value comes back as a plain Object, with no cast, because
                    // reduce may produce any type.
                    result = __strand.returnValue;
                } else {
                    result = Reduce.reduce( __strand, mapValue, fp, initial );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        reduceFrame frame = new reduceFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = fp;
        frame._syn1 = flag1;
        frame._3 = initial;
        frame._syn2 = flag2;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Removes key through Remove.remove and returns what that call reports.
     */
    public static Object remove( Strand __strand, MapValue mapValue, boolean flag, BString key, boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            removeFrame frame = ( removeFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            key = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // After an external block, the Object in returnValue is used as it is.
                    result = __strand.returnValue;
                } else {
                    result = Remove.remove( __strand, mapValue, key );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        removeFrame frame = new removeFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = key;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Follows the same steps as remove but delegates to RemoveIfHasKey.removeIfHasKey, passing its
     * Object result back uncast.
     */
    public static Object removeIfHasKey( Strand __strand, MapValue mapValue, boolean flag, BString key,
                                         boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            removeIfHasKeyFrame frame = ( removeIfHasKeyFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            key = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    result = __strand.returnValue;
                } else {
                    result = RemoveIfHasKey.removeIfHasKey( __strand, mapValue, key );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        removeIfHasKeyFrame frame = new removeIfHasKeyFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = key;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Clears the map through RemoveAll.removeAll. Like forEach, it has no result to carry, so the
     * frame's _0 is always null and null is returned.
     */
    public static Object removeAll( Strand __strand, MapValue mapValue, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            removeAllFrame frame = ( removeAllFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                // Only a stored panic is checked here; a clean external completion simply falls
                // through to the yield test.
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    RemoveAll.removeAll( __strand, mapValue );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        removeAllFrame frame = new removeAllFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Reports through HasKey.hasKey whether key is present in the map. result starts as false,
     * which is also the value returned on a yield before any answer exists.
     */
    public static boolean hasKey( Strand __strand, MapValue mapValue, boolean flag, BString key, boolean flag1 ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean result = false;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            hasKeyFrame frame = ( hasKeyFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            key = frame._2;
            flag1 = frame._syn1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // returnValue is cast to Boolean and unboxed into the primitive result.
                    result = ( Boolean ) __strand.returnValue;
                } else {
                    result = HasKey.hasKey( __strand, mapValue, key );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        hasKeyFrame frame = new hasKeyFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame._2 = key;
        frame._syn1 = flag1;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Returns GetKeys.keys of the map as an ArrayValue.
     */
    public static ArrayValue keys( Strand __strand, MapValue mapValue, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            keysFrame frame = ( keysFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The resumed result must be an ArrayValue, or this cast throws.
                    result = ( ArrayValue ) __strand.returnValue;
                } else {
                    result = GetKeys.keys( __strand, mapValue );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        keysFrame frame = new keysFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    /**
     * Returns ToArray.toArray of the map, using the same cancel, restore, call, yield and save
     * steps as the other methods.
     */
    public static ArrayValue toArray( Strand __strand, MapValue mapValue, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            toArrayFrame frame = ( toArrayFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._0;
            mapValue = frame._1;
            flag = frame._syn0;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    result = ( ArrayValue ) __strand.returnValue;
                } else {
                    result = ToArray.toArray( __strand, mapValue );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        // A yield here pushes a toArrayFrame, which is the type the cast at entry expects on the
        // next resume.
        toArrayFrame frame = new toArrayFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

}
