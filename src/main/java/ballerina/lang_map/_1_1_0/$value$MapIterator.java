/*
 * Wraps a map as an iterator object: init stores the map in field m, and next hands back its
 * members one at a time through Next.next, which reads m via get and returns nil after the last.
 * Each method follows one resumable pattern: it checks cancellation, restores its locals from the
 * strand's frame stack when resumeIndex is positive, runs a state switch, and pushes a frame if
 * the strand yielded, so a later call on the same strand continues where it stopped. $init$ or
 * init must run before next, since next needs m.
 */
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.langlib.map.Next;

public class $value$MapIterator extends ObjectValue {

    private MapValue m;

    public $value$MapIterator( BObjectType type ) {
        super( type );
    }

    /**
     * Dispatches by name; $init$ and init expect args[0] to be a MapValue and args[1] a Boolean,
     * and any name other than the three throws BLangRuntimeException.
     */
    public Object call( Strand __strand, String funcName, Object... args ) {
        switch ( funcName ) {
            case "$init$":
                return $init$( __strand, ( MapValue ) args[ 0 ], ( Boolean ) args[ 1 ] );
            case "init":
                return init( __strand, ( MapValue ) args[ 0 ], ( Boolean ) args[ 1 ] );
            case "next":
                return next( __strand );
            default:
                throw new BLangRuntimeException( "No such field or method: " + funcName );
        }
    }

    public Object get( BString fieldName ) {
        switch ( fieldName.getValue() ) {
            case "m":
                return m;
            default:
                throw new BLangRuntimeException( "No such field or method: " + fieldName.getValue() );
        }
    }

    /**
     * Only m is settable; the cast makes a non-map value throw ClassCastException.
     */
    public void set( BString fieldName, Object value ) {
        switch ( fieldName.getValue() ) {
            case "m":
                m = ( MapValue ) value;
                return;
            default:
                throw new BLangRuntimeException( "No such field or method: " + fieldName.getValue() );
        }
    }

    public Object $init$( Strand __strand, MapValue m, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        // A positive resumeIndex means an earlier call on this strand yielded here, so its frame
        // is popped and result, arguments and state are restored.
        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            MapIterator_$init$Frame frame = ( MapIterator_$init$Frame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._1;
            m = frame._2;
            flag = frame._syn0;
            state = frame.state;
        }

        switch ( state ) {
            // States 0 and 1 call init and, unless the strand yielded, fall through to case 2 and
            // return; on a yield, break reaches the frame-saving code below.
            case 0:
            case 1:
                state = 1;
                result = init( __strand, m, true );

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        // Pushes the frame at resumeIndex and increments it, so the resume branch above pops the
        // same slot: frames works as a stack.
        MapIterator_$init$Frame frame = new MapIterator_$init$Frame();
        frame._1 = result;
        frame._2 = m;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    public Object init( Strand __strand, MapValue m, boolean flag ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        BString fieldName = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            MapIterator_initFrame frame = ( MapIterator_initFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._1;
            m = frame._2;
            flag = frame._syn0;
            fieldName = frame._5;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
                // Stores m through set, the same path by which Next.next reads it back through
                // get.
                fieldName = StringUtils.fromString( "m" );
                set( fieldName, m );
                result = null;
            case 1:
                return result;

        }

        MapIterator_initFrame frame = new MapIterator_initFrame();
        frame._1 = result;
        frame._2 = m;
        frame._syn0 = flag;
        frame._5 = fieldName;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }

    public Object next( Strand __strand ) {

        if ( __strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if ( __strand.resumeIndex > 0 ) {
            --__strand.resumeIndex;
            MapIterator_nextFrame frame = ( MapIterator_nextFrame ) __strand.frames[ __strand.resumeIndex ];
            result = frame._1;
            state = frame.state;
        }

        switch ( state ) {
            case 0:
            case 1:
                state = 1;
                // A set blockedOnExtern means the native call finished asynchronously and this is
                // the resume: its panic is cleared first so it is thrown only once, or else its
                // returnValue is taken.
                if ( __strand.isBlockedOnExtern() ) {
                    __strand.blockedOnExtern = false;
                    if ( __strand.panic != null ) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    result = __strand.returnValue;
                } else {
                    // Next.next keeps its iterator as native data on this object, so each call
                    // advances one member and null marks the end.
                    result = Next.next( __strand, this );
                }

                if ( __strand.isYielded() ) {
                    break;
                }

            case 2:
                return result;

        }

        MapIterator_nextFrame frame = new MapIterator_nextFrame();
        frame._1 = result;
        frame.state = state;
        __strand.frames[ __strand.resumeIndex ] = frame;
        __strand.resumeIndex++;

        return result;
    }
}
