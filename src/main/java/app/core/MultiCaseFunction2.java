/*
 * Packs thirty unrelated one-argument functions into one class, with each shared singleton fixing
 * a caseIndex that invoke switches on. They cover string formatting of map and preference entries,
 * conversion between PackedPoint and Vector2D, canvas and drawing callbacks, navigation options
 * and destination lookups, fade transitions, and observation bookkeeping for a layer block. Every
 * case casts its argument to the type it expects, so handing a singleton the wrong kind of value
 * throws ClassCastException.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.Map;

public final class MultiCaseFunction2 extends LambdaBase implements UnaryFunction {
    public static final MultiCaseFunction2 SKIP_CANVAS = new MultiCaseFunction2(1, 10);
    public static final MultiCaseFunction2 IGNORE_DRAWING = new MultiCaseFunction2(1, 11);
    public static final MultiCaseFunction2 FILL_RECT = new MultiCaseFunction2(1, 12);
    public static final MultiCaseFunction2 UPDATE_OBSERVATION = new MultiCaseFunction2(1, 13);
    public static final MultiCaseFunction2 BYTE_TO_HEX = new MultiCaseFunction2(1, 14);
    public static final MultiCaseFunction2 MARK_RECEIVER = new MultiCaseFunction2(1, 15);
    public static final MultiCaseFunction2 ALWAYS_TRUE = new MultiCaseFunction2(1, 16);
    public static final MultiCaseFunction2 SET_FLAG_KEY = new MultiCaseFunction2(1, 17);
    public static final MultiCaseFunction2 ENTRY_TO_LINE = new MultiCaseFunction2(1, 18);
    public static final MultiCaseFunction2 BASE_CONTEXT = new MultiCaseFunction2(1, 19);
    public static final MultiCaseFunction2 SINGLE_TOP = new MultiCaseFunction2(1, 20);
    public static final MultiCaseFunction2 PARENT_IF_START = new MultiCaseFunction2(1, 21);
    public static final MultiCaseFunction2 START_GRAPH = new MultiCaseFunction2(1, 22);
    public static final MultiCaseFunction2 NODE_ID = new MultiCaseFunction2(1, 23);
    public static final MultiCaseFunction2 NODE_PARENT = new MultiCaseFunction2(1, 24);
    public static final MultiCaseFunction2 GRAPH_START_NODE = new MultiCaseFunction2(1, 25);
    public static final MultiCaseFunction2 ENTRY_DESTINATION = new MultiCaseFunction2(1, 26);
    public static final MultiCaseFunction2 FADE_IN = new MultiCaseFunction2(1, 27);
    public static final MultiCaseFunction2 FADE_OUT = new MultiCaseFunction2(1, 28);
    public static final MultiCaseFunction2 NO_OP_POP_UP = new MultiCaseFunction2(1, 29);
    public static final MultiCaseFunction2 DEFAULT_TRANSITION = new MultiCaseFunction2(1, 6);
    public static final MultiCaseFunction2 STACK_FRAME_TO_STRING = new MultiCaseFunction2(1, 7);
    public static final MultiCaseFunction2 VALUE_NAME = new MultiCaseFunction2(1, 8);
    public static final MultiCaseFunction2 IGNORE_CANVAS = new MultiCaseFunction2(1, 9);
    public static final MultiCaseFunction2 POINT_TO_VECTOR = new MultiCaseFunction2(1, 3);
    public static final MultiCaseFunction2 SERIALIZABLE_CHECK = new MultiCaseFunction2(1, 2);
    public static final MultiCaseFunction2 SPRING_SPEC = new MultiCaseFunction2(1, 5);
    public static final MultiCaseFunction2 NO_OP_VALUES = new MultiCaseFunction2(1, 0);
    public static final MultiCaseFunction2 ENTRY_TO_STRING = new MultiCaseFunction2(1, 1);
    public static final MultiCaseFunction2 VECTOR_TO_POINT = new MultiCaseFunction2(1, 4);
    /**
     * Set at construction. Values 0 to 28 select the matching case, and any other value falls
     * through to the PopUpOptions case.
     */
    public final int caseIndex;

    public MultiCaseFunction2(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override // app.core.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Cases 0, 9, 10, 11 and 16 do nothing with their argument beyond the cast; they
            // return Unit, or TRUE for case 16.
            case 0:
                float[] values = ((FloatArrayHolder) obj).values;
                return UnitValue.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Checks.notNullParam(entry, "<name for destructuring parameter 0>");
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Produces "key : value". An Object[] value is expanded with Arrays.toString, so
                // key "a" with {1, 2} gives "a : [1, 2]", while other values use their own
                // toString and a null value prints "null".
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    Checks.notNullValue(value, "toString(this)");
                }
                builder.append(value);
                return builder.toString();
            case 2:
                return UiHelpers3.isSerializableValue(obj);
            case 3:
                // Cases 3 and 4 are inverse conversions between the packed long form of a point
                // and a Vector2D of its x and y.
                long packed = ((PackedPoint) obj).packed;
                return new Vector2D(PackedPoint.unpackX(packed), PackedPoint.unpackY(packed));
            case 4:
                Vector2D vector = (Vector2D) obj;
                return new PackedPoint(PointPacking.pack(vector.first, vector.second));
            case 5:
                TransitionScope enterScope = (TransitionScope) obj;
                // Cases 5 and 6 ignore the scope: case 5 builds a spring spec from fixed
                // arguments, and case 6 returns the shared default transition.
                return SharedHelpers.springSpec(0.0f, 0.0f, null, 7);
            case 6:
                TransitionScope exitScope = (TransitionScope) obj;
                return NavAnimations.DEFAULT_TRANSITION;
            case 7:
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                Checks.notNullParam(stackTraceElement, "it");
                String frameText = stackTraceElement.toString();
                Checks.notNullValue(frameText, "toString(...)");
                return frameText;
            case 8:
                NamedValueBase namedValue = (NamedValueBase) obj;
                Checks.notNullParam(namedValue, "it");
                return namedValue.getName();
            case 9:
                CanvasScope canvasScope = (CanvasScope) obj;
                return UnitValue.INSTANCE;
            case 10:
                CanvasScope otherCanvasScope = (CanvasScope) obj;
                return UnitValue.INSTANCE;
            case 11:
                DrawingScope drawingScope = (DrawingScope) obj;
                return UnitValue.INSTANCE;
            case 12:
                // Draws a rectangle in ColorValues.FILL, leaving every other argument to
                // drawRectDefault.
                DrawingScope.drawRectDefault((DrawingScope) obj, ColorValues.FILL, 0L, 0L, 0.0f, 126);
                return UnitValue.INSTANCE;
            case 13:
                ReadinessCheck readinessCheck = (ReadinessCheck) obj;
                // Does nothing unless the check reports ready and its scope has not been released.
                if (readinessCheck.isReady()) {
                    MeasureScope2 measureScope = readinessCheck.settings;
                    if (!measureScope.released) {
                        UnaryFunction block = readinessCheck.owner.layerBlock();
                        OpenHashMap observed = measureScope.observedItems;
                        // With no layer block, every observed item is told to stop being observed
                        // and the table is emptied. Otherwise the check is observed again and the
                        // block is stored on the scope.
                        if (block == null) {
                            if (observed != null) {
                                // Visit every occupied slot of the table, eight slots per metadata word
                                Object[] elements = observed.elements;
                                // Each metadata long packs eight one-byte slot markers, and a
                                // marker below 128 means the slot at index group * 8 + slot holds
                                // an element.
                                long[] metadata = observed.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // A whole group is skipped by this word-level test only
                                        // when none of its markers is below 128, which avoids
                                        // checking its bytes one by one.
                                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                            // Groups before lastGroup scan all eight slots, and at
                                            // lastGroup the shifted sign bit is 1, giving seven.
                                            // With three metadata words lastGroup is 1: group 0
                                            // scans eight slots, group 1 scans seven and ends the
                                            // loop, and the third word is never read.
                                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                                if ((word & 255) < 128) {
                                                    measureScope.stopObserving((ObservedItem) elements[(group << 3) + slot]);
                                                }
                                                // Moves the next slot's marker into the low byte.
                                                word >>= 8;
                                            }
                                            if (slotsInGroup != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // Runs after the loop; a metadata array shorter than two words
                                // skips the loop entirely, but the table is still cleared.
                                observed.clear();
                            }
                        } else {
                            measureScope.observe(readinessCheck, 9223372034707292159L, 0L);
                            measureScope.layerBlock = block;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                // Formats one byte as two lowercase hex digits. Only the low eight bits of the
                // number count, so 10 gives "0a" and both 255 and -1 give "ff".
                return String.format("%02x", Byte.valueOf(((Number) obj).byteValue()));
            case 15:
                PropertyActions.markNode((PropertyReceiver) obj);
                return UnitValue.INSTANCE;
            case 16:
                HeaderScope headerScope = (HeaderScope) obj;
                return Boolean.TRUE;
            case 17:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                CategoryKeyProperty[] properties = PropertyActions.properties;
                // Marks the receiver by setting PropertyKeys.FLAG to Unit.
                receiver.set(PropertyKeys.FLAG, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 18:
                Map.Entry prefEntry = (Map.Entry) obj;
                Checks.notNullParam(prefEntry, "entry");
                Object prefValue = prefEntry.getValue();
                // Builds a "name = value" line indented by two spaces for a preference entry. Byte
                // arrays are joined with ", " through ByteUtils.joinBytes, and other values go
                // through String.valueOf, so null prints "null".
                String shown = prefValue instanceof byte[] ? ByteUtils.joinBytes((byte[]) prefValue, ", ", null, 56) : String.valueOf(prefEntry.getValue());
                return StringFormatter.appendAll(new StringBuilder("  "), ((Preferences.Key) prefEntry.getKey()).getName(), " = ", shown);
            case 19:
                Context context = (Context) obj;
                Checks.notNullParam(context, "it");
                // Unwraps only one level: a ContextWrapper yields its base context, which may
                // itself be a wrapper, and any other context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 20:
                NavOptionsConfig navOptions = (NavOptionsConfig) obj;
                Checks.notNullParam(navOptions, "$this$navOptions");
                navOptions.singleTop = true;
                return UnitValue.INSTANCE;
            case 21:
                NavNode destination = (NavNode) obj;
                Checks.notNullParam(destination, "destination");
                NavNodeGraph parent = destination.parent;
                // Cases 21 and 22 return the parent graph only when the destination is that
                // graph's start destination; a node without a parent, or one that is not the
                // start, gives null.
                if (parent != null && parent.startId == destination.id) {
                    return parent;
                }
                return null;
            case 22:
                NavNode otherDestination = (NavNode) obj;
                Checks.notNullParam(otherDestination, "destination");
                NavNodeGraph otherParent = otherDestination.parent;
                if (otherParent != null && otherParent.startId == otherDestination.id) {
                    return otherParent;
                }
                return null;
            case 23:
                NavNode nodeForId = (NavNode) obj;
                Checks.notNullParam(nodeForId, "it");
                // Cases 23 and 24 expose the node's id and its parent graph, and the parent may be
                // null.
                return nodeForId.id;
            case 24:
                NavNode nodeForParent = (NavNode) obj;
                Checks.notNullParam(nodeForParent, "it");
                return nodeForParent.parent;
            case 25:
                NavNode nodeToResolve = (NavNode) obj;
                Checks.notNullParam(nodeToResolve, "it");
                if (nodeToResolve instanceof NavNodeGraph) {
                    NavNodeGraph graph = (NavNodeGraph) nodeToResolve;
                    // Resolves a graph to its start destination through findNode with the graph's
                    // startId; a plain node that is not a graph yields null.
                    return graph.findNode(graph.startId, graph, false, null);
                }
                return null;
            case 26:
                return ((NavEntry) obj).destination;
            case 27:
                AnimatedScope fadeInScope = (AnimatedScope) obj;
                // Cases 27 and 28 build enter and exit transitions from the same 700-unit tween
                // and never read the scope.
                return NavAnimations.enterTransition(SharedHelpers.tweenSpec(700, 0, null, 6), 2);
            case 28:
                AnimatedScope fadeOutScope = (AnimatedScope) obj;
                return NavAnimations.exitTransition(SharedHelpers.tweenSpec(700, 0, null, 6), 2);
            default:
                // The default case, reached by NO_OP_POP_UP, only checks that the receiver is
                // non-null.
                Checks.notNullParam((PopUpOptions) obj, "$this$null");
                return UnitValue.INSTANCE;
        }
    }
}
