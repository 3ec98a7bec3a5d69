/*
 * A one-argument function whose variant picks one of many small callbacks. These cover focus,
 * semantics and graphics-layer setup for Compose modifiers, navigation pop-up options, a grid
 * span, cache DAO calls on a SQLite connection, byte-to-hex text and a stream key string. Each
 * branch casts its argument to the type that variant expects, and a variant with no case throws
 * IllegalStateException naming it. Branches return Unit except those that compute a value.
 * Variants 8 to 10 create new instances with variants 11 to 13, so those must stay in the switch.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import com.velranix.app.core.cache.StreamfreeConfigCacheDao_Impl;
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao_Impl;
import com.velranix.app.core.security.SigningCert;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.util.Arrays;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class MixedLambdaAction implements Function1 {
    public final int variant;

    public MixedLambdaAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Points all four directional moves at FocusRequester.Default, which leaves
                // Compose's normal focus search in charge of each direction.
                FocusProperties playerListener = (FocusProperties) obj;
                NullChecks.checkParameter(playerListener, "$this$focusProperties");
                FocusRequester target = FocusRequester.Companion.getDefault();
                playerListener.setUp(target);
                playerListener.setDown(target);
                playerListener.setLeft(target);
                playerListener.setRight(target);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsBuilder = (SemanticsPropertyReceiver) obj;
                // The tab row's semantics: selectableGroup() (SemanticsProperties.SelectableGroup = Unit).
                SemanticsPropertiesKt.selectableGroup(semanticsBuilder);
                return unit;
            }
            // 2 and 3 (Offset to and from AnimationVector2D: Compose's Offset.VectorConverter) and 4
            // (androidx.activity's random request code) were copies of library internals that the app
            // doesn't build: they stay out.
            case 5:
                // Returns true only for a null argument, false for anything else.
                if (obj == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 6:
                return SigningCert.formatByte((Byte) obj);
            // 7 (a Compose snapshot-observer callback) was a library internal: it stays out.
            // Cases 8 to 10 pop back to splash, removing it too through cases 11 to 13.
            case 8:
                ((NavOptionsBuilder) obj).popUpTo("splash", new MixedLambdaAction(11));
                return unit;
            case 9:
                ((NavOptionsBuilder) obj).popUpTo("splash", new MixedLambdaAction(12));
                return unit;
            case 10:
                ((NavOptionsBuilder) obj).popUpTo("splash", new MixedLambdaAction(13));
                return unit;
            case 11:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 12:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 13:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 14: {
                // Same focus setup as variant 0.
                FocusProperties playerListener2 = (FocusProperties) obj;
                NullChecks.checkParameter(playerListener2, "$this$focusProperties");
                FocusRequester target = FocusRequester.Companion.getDefault();
                playerListener2.setUp(target);
                playerListener2.setDown(target);
                playerListener2.setLeft(target);
                playerListener2.setRight(target);
                return unit;
            }
            case 15: {
                // Throws on a null scope before the span is built.
                NullChecks.checkParameter((LazyGridItemSpanScope) obj, "$this$item");
                // A full-line grid item: GridItemSpan(maxLineSpan).
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            }
            case 16: {
                // Same focus setup as variant 0.
                FocusProperties playerListener3 = (FocusProperties) obj;
                NullChecks.checkParameter(playerListener3, "$this$focusProperties");
                FocusRequester target = FocusRequester.Companion.getDefault();
                playerListener3.setUp(target);
                playerListener3.setDown(target);
                playerListener3.setLeft(target);
                playerListener3.setRight(target);
                return unit;
            }
            case 17: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                NullChecks.checkParameter(layerScope, "$this$graphicsLayer");
                // Turns clipping off, so the layer's content may draw outside its bounds. Variants
                // 18 and 19 do the same.
                layerScope.setClip(false);
                return unit;
            }
            case 18: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                NullChecks.checkParameter(layerScope, "$this$graphicsLayer");
                layerScope.setClip(false);
                return unit;
            }
            case 19: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                NullChecks.checkParameter(layerScope, "$this$graphicsLayer");
                layerScope.setClip(false);
                return unit;
            }
            case 20:
                // DAO helpers run against the given connection, and their results are returned
                // unchanged. Variants 21 and 25 delete all cached rows of their tables.
                return StreamfreeConfigCacheDao_Impl.runGet((SQLiteConnection) obj);
            case 21:
                return StreamfreeConfigCacheDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 22: {
                // Formats one byte as two lowercase hex digits. A negative byte prints its
                // unsigned low eight bits, so -1 gives ff and 10 gives 0a. byteValue throws on a
                // null argument. Variants 23 and 26 are identical.
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 23: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 24: {
                StreamfreeStreamDto streamfreeStreamDto = (StreamfreeStreamDto) obj;
                NullChecks.checkParameter(streamfreeStreamDto, "stream");
                // Joins five fields with colons. For example, key k, timestamp 100, viewers 5,
                // name N and injected false give "k:100:5:N:false".
                return streamfreeStreamDto.getStreamKey() + ":" + streamfreeStreamDto.getMatchTimestamp() + ":" + streamfreeStreamDto.getViewers() + ":" + streamfreeStreamDto.getName() + ":" + streamfreeStreamDto.isInjected();
            }
            case 25:
                return StreamfreeStreamsCacheDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 26: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 27: {
                // Only casts the argument, so a value of another type throws ClassCastException,
                // and otherwise nothing happens.
                StateHolder stateHolder = (StateHolder) obj;
                return unit;
            }
            case 28:
                ((Float) obj).getClass();
                return unit;
            // The text field's delete-previous-code-point command (a copy of Compose's text input
            // internals, not built by the app) stays out.
            default:
                // Reached for any variant number with no case, 2 for instance.
                throw new IllegalStateException("MixedLambdaAction has no variant " + variant);
        }
    }
}
