/*
 * Sets up the lang.map module at run time: it builds the module's record and object types,
 * registers a factory that creates values of those types by name, and runs the module's init,
 * start and stop steps on the Ballerina scheduler. main schedules $moduleInit and then
 * $moduleStart, each on its own strand with a 100-slot frame array, and exits through the runtime
 * error handler if either panics. Each strand-taking function is a resumable state machine: when
 * the strand yields, it pushes a frame holding its locals and state onto strand.frames. On
 * re-entry it pops that frame and jumps back to the saved step through its switch.
 */
package ballerina.lang_map._1_1_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    /**
     * These four type fields stay null until $createTypes runs, and createRecordValue and
     * createObjectValue read them, so values can only be created after module init.
     */
    public static BType $type$_anonType_0;
    public static BType $type$MapIterator;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    public static final BLockStore LOCK_STORE;
    static StrandMetadata $strand_metadata$main$;
    static StrandMetadata $strand_metadata$createRecordValue$;
    static StrandMetadata $strand_metadata$createObjectValue$;
    /**
     * Set on entry to the start function and read by $moduleStop, which runs the stop function
     * only if start was at least attempted.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only when the start function runs to completion; $moduleStop reports a stop panic only
     * when this is true.
     */
    public static boolean $moduleStarted = false;
    public static boolean serviceEPAvailable = false;
    public static MapValue $annotation_data;

    static {
        LOCK_STORE = new BLockStore();
        $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.map", "1.1.0", null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "lang.map", "1.1.0", null, "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "lang.map", "1.1.0", null, "createObjectValue");
    }

    /**
     * Looks up the record by name; for example "$anonType$1" gives a record of $type$_anonType_1
     * whose $init runs on a fresh strand with no scheduler. Any other name throws
     * BLangRuntimeException.
     */
    public MapValue<String, Object> createRecordValue(String name) {
        switch(name) {
            case "$anonType$0": {
                $value$_anonType_0 record = new $value$_anonType_0<>($type$_anonType_0);
                $value$_anonType_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$1": {
                $value$_anonType_1 record = new $value$_anonType_1<>($type$_anonType_1);
                $value$_anonType_1.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * A caller's strand is reused when given, so $init$ runs inside it; otherwise a new strand
     * carries the scheduler and properties. An ErrorValue returned by $init$ is thrown rather than
     * returned, so a caller never receives a half-initialised object.
     */
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        switch(name) {
            case "MapIterator":
                ObjectValue object = new $value$MapIterator((BObjectType)$type$MapIterator);
                Strand strand;
                if (parent == null) {
                    strand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties);
                } else {
                    strand = parent;
                }

                Object initResult = object.call(strand, "$init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue)initResult;
                }

                return object;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            Runtime.getRuntime().addShutdownHook(new SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // The one-slot argument array is read back as the Strand by the lambda, and init must
            // finish before start is scheduled.
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // The frame array is the stack where a yielding function saves its state, so it has to
            // exist before the scheduler runs the function.
            future.strand.frames = new Object[100];
            // Once start returns, the future holds either a panic or a result, and the code checks
            // the panic first.
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            LaunchUtils.stopListeners(false);
            // The exit comes only after both futures are handled and the listeners are stopped.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }

    }

    /**
     * These lambdas adapt the Object[] calling convention of FPValue to functions that take a
     * Strand, casting slot 0.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand)args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand)args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina_lang_map_1_1_0__stop_((Strand)args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand)args[0]);
    }

    /**
     * All four instances are created before any is populated, because MapIterator's next returns
     * $type$_anonType_0 and $type$_anonType_2's next returns $type$_anonType_1, so each referenced
     * type must already exist.
     */
    public static void $createTypeInstances() {
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.map", "1.1.0"), 2049, true, 0);
        $type$MapIterator = new BObjectType("MapIterator", new BPackage("ballerina", "lang.map", "1.1.0"), 0);
        $type$_anonType_1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.map", "1.1.0"), 2049, true, 0);
        $type$_anonType_2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.map", "1.1.0"), 6145);
    }

    /**
     * Gives the record a single field "value" of type any|error. A null rest field type means no
     * fields other than "value" are described.
     */
    public static void $populate$type$_anonType_0() {
        BRecordType recordType = (BRecordType)$type$_anonType_0;
        Map fields = new LinkedHashMap<>();
        BType[] valueMembers = new BType[2];
        valueMembers[0] = BTypes.typeAny;
        valueMembers[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueMembers, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * MapIterator holds one field m of type map<any|error>. Both $init$ and init take one such map
     * and return nil, and the single method next takes nothing and returns $type$_anonType_0 or
     * nil.
     */
    public static void $populate$type$MapIterator() {
        BObjectType objectType = (BObjectType)$type$MapIterator;
        Map fields = new LinkedHashMap<>();
        BType[] fieldMembers = new BType[2];
        fieldMembers[0] = BTypes.typeAny;
        fieldMembers[1] = BTypes.typeError;
        fields.put("m", new BField(new BMapType(new BUnionType(fieldMembers, 1, false), false), "m", 1024));
        objectType.setFields(fields);
        BType[] generatedInitParams = new BType[1];
        BType[] generatedInitMembers = new BType[2];
        generatedInitMembers[0] = BTypes.typeAny;
        generatedInitMembers[1] = BTypes.typeError;
        generatedInitParams[0] = new BMapType(new BUnionType(generatedInitMembers, 1, false), false);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType, new BFunctionType(generatedInitParams, null, BTypes.typeNull), 9));
        BType[] initParams = new BType[1];
        BType[] initMembers = new BType[2];
        initMembers[0] = BTypes.typeAny;
        initMembers[1] = BTypes.typeError;
        initParams[0] = new BMapType(new BUnionType(initMembers, 1, false), false);
        objectType.setInitializer(new AttachedFunction("init", objectType, new BFunctionType(initParams, null, BTypes.typeNull), 8388617));
        AttachedFunction[] functions = new AttachedFunction[1];
        BType[] nextParams = new BType[0];
        BType[] nextReturnMembers = new BType[2];
        nextReturnMembers[0] = $type$_anonType_0;
        nextReturnMembers[1] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", objectType, new BFunctionType(nextParams, null, new BUnionType(nextReturnMembers, 1, false)), 8388619);
        objectType.setAttachedFunctions(functions);
    }

    public static void $populate$type$_anonType_1() {
        BRecordType recordType = (BRecordType)$type$_anonType_1;
        Map fields = new LinkedHashMap<>();
        BType[] valueMembers = new BType[2];
        valueMembers[0] = BTypes.typeAny;
        valueMembers[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueMembers, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * This object type has no fields and one method, next, which returns $type$_anonType_1 or nil.
     */
    public static void $populate$type$_anonType_2() {
        BObjectType objectType = (BObjectType)$type$_anonType_2;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[1];
        BType[] nextParams = new BType[0];
        BType[] nextReturnMembers = new BType[2];
        nextReturnMembers[0] = $type$_anonType_1;
        nextReturnMembers[1] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", objectType, new BFunctionType(nextParams, null, new BUnionType(nextReturnMembers, 1, false)), 8388745);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * The order is fixed: instances first, then populate calls that may refer to any of them.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$MapIterator();
        $populate$type$_anonType_1();
        $populate$type$_anonType_2();
    }

    /**
     * After the types are built, this registers a new instance of the class as the value creator
     * for package ballerina/lang.map/1.1.0, which is how the runtime reaches createRecordValue and
     * createObjectValue.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.map", "1.1.0", new ___init());
        return null;
    }

    /**
     * Uses a separate scheduler and stops this module before lang.annotations, the reverse of init
     * order. Stop panics are passed to handleRuntimeErrors, which, unlike the handler main uses,
     * has no exit in its name, so the second stop still gets its turn.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

    }

    /**
     * A cancelled strand throws before any state is read. State 0 or 1 builds the types and
     * registers the creator. If that yields, the frame is saved with state 1 and the step reruns
     * on resume. Otherwise state 2 creates the empty annotation map and falls into annotation
     * processing for each module type and the two any|error unions. States 3 to 5 go straight to
     * processing, and any other state only saves the frame.
     */
    public static Object ballerina_lang_map_1_1_0__init_(Strand strand) {
      if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
      }

      TypedescValue typedesc = null;
      Object result = null;
      int state = 0;
      // Resume from the frame saved when the strand last yielded.
      if (strand.resumeIndex > 0) {
         // Pre-decrementing resumeIndex pops the topmost saved frame; the push near the end of the
         // method post-increments it, so each save is matched by one restore.
         ballerina_lang_map_1_1_0__init_Frame currentFrame = (ballerina_lang_map_1_1_0__init_Frame)strand.frames[--strand.resumeIndex];
         result = currentFrame._0;
         typedesc = currentFrame._1;
         state = currentFrame.state;
      }

      suspend: {
         switch (state) {
            case 0:
            case 1:
               state = 1;
               $currentModuleInit(strand);
               if (strand.isYielded()) {
                  break suspend;
               }
            case 2:
               // The annotation data is an empty map<any> built from no initial entries, so
               // processAnnotations below receives a map but no entries.
               typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
               $annotation_data = (MapValue)typedesc.instantiate(strand, new MappingInitialValueEntry[0]);
               result = null;
            case 3:
            case 4:
            case 5:
               break;
            default:
               break suspend;
         }

         AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
         AnnotationUtils.processAnnotations($annotation_data, $type$MapIterator);
         BType[] firstUnionMembers = new BType[2];
         firstUnionMembers[0] = BTypes.typeAny;
         firstUnionMembers[1] = BTypes.typeError;
         AnnotationUtils.processAnnotations($annotation_data, new BUnionType(firstUnionMembers, 1, false));
         BType[] secondUnionMembers = new BType[2];
         secondUnionMembers[0] = BTypes.typeAny;
         secondUnionMembers[1] = BTypes.typeError;
         AnnotationUtils.processAnnotations($annotation_data, new BUnionType(secondUnionMembers, 1, false));
         AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
         AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_2);
         return result;
      }

      // The method reaches this point only through break suspend, so the saved state tells the
      // resumed call which step to repeat.
      ballerina_lang_map_1_1_0__init_Frame currentFrame = new ballerina_lang_map_1_1_0__init_Frame();
      currentFrame._0 = result;
      currentFrame._1 = typedesc;
      currentFrame.state = state;
      strand.frames[strand.resumeIndex++] = currentFrame;
      return result;
   }

    /**
     * The attempted flag is set before the cancel check, so even a cancelled start lets
     * $moduleStop run the stop function.
     */
    public static Object ballerina_lang_map_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
      if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
      }

      Object result = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
         ballerina_lang_map_1_1_0__start_Frame currentFrame = (ballerina_lang_map_1_1_0__start_Frame)strand.frames[--strand.resumeIndex];
         result = currentFrame._0;
         state = currentFrame.state;
      }

      // States 0 to 3 reach the line that marks the module started. Any other state saves a frame
      // and returns without setting $moduleStarted.
      switch (state) {
         case 0:
            result = null;
         case 1:
         case 2:
         case 3:
            break;
         default:
            ballerina_lang_map_1_1_0__start_Frame currentFrame = new ballerina_lang_map_1_1_0__start_Frame();
            currentFrame._0 = result;
            currentFrame.state = state;
            strand.frames[strand.resumeIndex++] = currentFrame;
            return result;
      }

      $moduleStarted = true;
      return result;
   }

    /**
     * The stop function does no work beyond the cancel check and frame handling: states 0 to 3
     * return null, and any other state is saved back onto the strand.
     */
    public static Object ballerina_lang_map_1_1_0__stop_(Strand strand) {
      if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
      }

      Object result = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
         ballerina_lang_map_1_1_0__stop_Frame currentFrame = (ballerina_lang_map_1_1_0__stop_Frame)strand.frames[--strand.resumeIndex];
         result = currentFrame._0;
         state = currentFrame.state;
      }

      switch (state) {
         case 0:
            result = null;
         case 1:
         case 2:
         case 3:
            break;
         default:
            ballerina_lang_map_1_1_0__stop_Frame currentFrame = new ballerina_lang_map_1_1_0__stop_Frame();
            currentFrame._0 = result;
            currentFrame.state = state;
            strand.frames[strand.resumeIndex++] = currentFrame;
            return result;
      }

      return result;
   }

    /**
     * Runs lang.annotations init as step 1 and this module's init as step 2. If either yields, the
     * break reaches the frame save with state 1 or 2, so resumption retries the step that yielded.
     * The result of the annotations init is not kept, and only this module's result is tested for
     * being an error.
     */
    public static Object $moduleInit(Strand strand) {
      if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
      }

      boolean isError = false;
      Object result = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
         $moduleInitFrame currentFrame = ($moduleInitFrame)strand.frames[--strand.resumeIndex];
         result = currentFrame._ret;
         isError = currentFrame._0;
         state = currentFrame.state;
      }

      switch (state) {
         case 0:
         case 1:
            state = 1;
            ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
            if (strand.isYielded()) {
               break;
            }
         case 2:
            state = 2;
            result = ballerina_lang_map_1_1_0__init_(strand);
            if (strand.isYielded()) {
               break;
            }

            // Both branches after this test return result, so an error value goes back to main,
            // which passes it to handleRuntimeReturnValues.
            isError = TypeChecker.checkIsType(result, BTypes.typeError);
         case 3:
            if (isError) {
               return result;
            }
         case 6:
            return result;
         case 4:
         case 5:
            return result;
         default:
            break;
      }

      $moduleInitFrame currentFrame = new $moduleInitFrame();
      currentFrame._ret = result;
      currentFrame._0 = isError;
      currentFrame.state = state;
      strand.frames[strand.resumeIndex++] = currentFrame;
      return result;
   }

    /**
     * Follows the same two-step order as $moduleInit, starting lang.annotations before this
     * module, and saves a frame with the step's state when either call yields.
     */
    public static Object $moduleStart(Strand strand) {
      if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
      }

      boolean isError = false;
      Object result = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
         $moduleStartFrame currentFrame = ($moduleStartFrame)strand.frames[--strand.resumeIndex];
         result = currentFrame._ret;
         isError = currentFrame._0;
         state = currentFrame.state;
      }

      switch (state) {
         case 0:
         case 1:
            state = 1;
            ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
            if (strand.isYielded()) {
               break;
            }
         case 2:
            state = 2;
            result = ballerina_lang_map_1_1_0__start_(strand);
            if (strand.isYielded()) {
               break;
            }

            isError = TypeChecker.checkIsType(result, BTypes.typeError);
         case 3:
            if (isError) {
               return result;
            }
         case 6:
            return result;
         case 4:
         case 5:
            return result;
         default:
            break;
      }

      $moduleStartFrame currentFrame = new $moduleStartFrame();
      currentFrame._ret = result;
      currentFrame._0 = isError;
      currentFrame.state = state;
      strand.frames[strand.resumeIndex++] = currentFrame;
      return result;
   }
}
