// Members of StreamfreeUtilKt left out of the build: PrepareReceiverContent (its tool, setup controller, restart, cancel lambda and
// progress overlays exist nowhere; its caller MovieUiUtils.ContentScaffold is missing), decode and hasPermission (hidden-string
// code on the obfuscator's arithmetic helpers); nothing on the app's start path calls them.
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.velranix.app.R;
import com.velranix.app.core.receiver.Rws;
import com.velranix.app.data.dto.StreamfreeCategoryDto;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.google.android.gms.common.GoogleSignatureVerifier;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.Shape;
import androidx.tv.material3.Border;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

abstract class StreamfreeUtilKtOutOfBuild extends StreamfreeUtilKt {

    public static final void PrepareReceiverContent(PrepareTool tool, Rws rws, SetupSession session,
            SetupController controller, Composer composer, int changed) {
        Checks.checkNotNull(tool, "");
        composer.startRestartGroup(175141812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(tool) : composer.changedInstance(tool)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(rws) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State running = observeState(tool.running, composer);
            State toolProgress = observeState(tool.progress, composer);
            StateFlow preparing;
            if (rws != null) {
                preparing = rws.getPreparing();
            } else {
                preparing = null;
            }
            composer.startReplaceableGroup(807566254);
            Object empty = ComposerConstants.EMPTY;
            if (preparing == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                preparing = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State receiverPreparing = observeState(preparing, composer);
            StateFlow progressFlow;
            if (rws != null) {
                progressFlow = rws.getProgress();
            } else {
                progressFlow = null;
            }
            composer.startReplaceableGroup(807570345);
            if (progressFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(0);
                    composer.updateRememberedValue(slot);
                }
                progressFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State receiverProgress = observeState(progressFlow, composer);
            StateFlow stoppingFlow;
            if (session != null) {
                stoppingFlow = session.stopping;
            } else {
                stoppingFlow = null;
            }
            composer.startReplaceableGroup(807574518);
            if (stoppingFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                stoppingFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State stopping = observeState(stoppingFlow, composer);
            StateFlow hiddenFlow;
            if (controller != null) {
                hiddenFlow = controller.hidden;
            } else {
                hiddenFlow = null;
            }
            composer.startReplaceableGroup(807579008);
            if (hiddenFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                hiddenFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State hidden = observeState(hiddenFlow, composer);
            boolean active;
            if (!(Boolean) running.getValue() && !(Boolean) receiverPreparing.getValue() || (Boolean) stopping.getValue()) {
                active = false;
            } else {
                active = true;
            }
            int percent;
            if (rws != null) {
                int toolPercent = MathUtils.clamp(((Number) toolProgress.getValue()).intValue(), 0, 100);
                percent = (MathUtils.clamp(((Number) receiverProgress.getValue()).intValue(), 0, 100) + toolPercent) / 2;
            } else {
                percent = ((Number) toolProgress.getValue()).intValue();
            }
            StateFlow sessionProgressFlow;
            if (session != null) {
                sessionProgressFlow = session.progress;
            } else {
                sessionProgressFlow = null;
            }
            composer.startReplaceableGroup(807590357);
            if (sessionProgressFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(new ProgressState(null, 0, 31, false));
                    composer.updateRememberedValue(slot);
                }
                sessionProgressFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State sessionProgress = observeState(sessionProgressFlow, composer);
            StateFlow stateFlow;
            if (session != null) {
                stateFlow = session.state;
            } else {
                stateFlow = null;
            }
            composer.startReplaceableGroup(807594783);
            if (stateFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(PlaybackState.Idle.INSTANCE);
                    composer.updateRememberedValue(slot);
                }
                stateFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State playbackState = observeState(stateFlow, composer);
            int busy = !((PlaybackState) playbackState.getValue() instanceof LoadingState)
                    && !((PlaybackState) playbackState.getValue() instanceof ErrorState) ? 0 : 1;
            int needsReceiver;
            if (active && ((rws != null && rws.needsDownload() ? 1 : 0) != 0 || (tool.prepared() == null ? 1 : 0) != 0)) {
                needsReceiver = 1;
            } else {
                needsReceiver = 0;
            }
            int firstTime;
            if (active && ((tool.prepared() == null ? 1 : 0) != 0 || (rws != null && rws.needsDownload() ? 1 : 0) != 0)) {
                firstTime = 1;
            } else {
                firstTime = 0;
            }
            String title;
            if (needsReceiver != 0 && firstTime != 0) {
                title = StringFormatter.stringInGroup(composer, 807610120, R.string.tool_prepare_receiver_title, composer, false);
            } else {
                title = needsReceiver != 0
                        ? StringFormatter.stringInGroup(composer, 807612584, R.string.tool_prepare_receiver_title, composer, false)
                        : StringFormatter.stringInGroup(composer, busy != 0 ? 807614943 : 807616863,
                        R.string.tool_prepare_title, composer, false);
            }
            int subtitleGroup;
            int subtitleRes;
            if (firstTime != 0) {
                subtitleGroup = 807620205;
                subtitleRes = R.string.tool_prepare_receiver_first_time;
            } else {
                subtitleGroup = 807622562;
                subtitleRes = R.string.tool_prepare_subtitle;
            }
            String subtitle = StringFormatter.stringInGroup(composer, subtitleGroup, subtitleRes, composer, false);
            if ((Boolean) hidden.getValue() && active) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PrepareRestart(tool, rws, session, controller, changed, 0));
                    return;
                }
                return;
            }
            ProgressState progressState;
            if ((Boolean) stopping.getValue()) {
                progressState = new ProgressState(null, 0, 31, false);
            } else if (!((ProgressState) sessionProgress.getValue()).visible) {
                if (active && !((PlaybackState) playbackState.getValue() instanceof ReadyState)
                        && (tool.prepared() == null || rws != null && rws.needsDownload())) {
                    // Tool progress fills the 3..42 percent band of the overall bar
                    progressState = new ProgressState(true, MathUtils.clamp(percent, 0, 100) * 39 / 100 + 3, title,
                            subtitle, true);
                } else {
                    progressState = new ProgressState(null, 0, 31, false);
                }
            } else {
                ProgressState current = (ProgressState) sessionProgress.getValue();
                String detail = ((ProgressState) sessionProgress.getValue()).subtitle;
                if (StringChecks.isBlank(detail)) {
                    detail = subtitle;
                }
                boolean visible = current.visible;
                int currentPercent = current.percent;
                String heading = current.title;
                Checks.checkNotNull(heading, "title");
                Checks.checkNotNull(detail, "subtitle");
                progressState = new ProgressState(visible, currentPercent, heading, detail, active);
            }
            if (!progressState.visible) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PrepareRestart(tool, rws, session, controller, changed, 1));
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(807651668);
            Function0 onCancel;
            if (progressState.allowBackground && controller != null) {
                composer.startReplaceableGroup(-1746271574);
                boolean cancelChanged = ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(controller))
                        | composer.changedInstance(context)
                        | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(session)) ? false : true);
                Object slot = composer.rememberedValue();
                if (cancelChanged || slot == empty) {
                    slot = new CancelLambda(controller, context, session, 25);
                    composer.updateRememberedValue(slot);
                }
                onCancel = (Function0) slot;
                composer.endReplaceGroup();
            } else {
                onCancel = null;
            }
            composer.endReplaceGroup();
            Checks.checkNotNull(context, "context");
            boolean tv = MathUtils.isTv(context);
            Modifier base = EmptyModifier.INSTANCE;
            if (!tv) {
                composer.startReplaceableGroup(-732304900);
                TextKt2.progressOverlay(progressState, Size2.fillMaxSize(base, 1.0F), onCancel, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-732122558);
                UiParts.tvOverlay(progressState, Size2.fillMaxSize(base, 1.0F), onCancel, composer, 48, 0);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrepareRestart(tool, rws, session, controller, changed, 2));
        }
    }

    // Decodes data in place with the given key bytes
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        int state = 1180709023;
        byte[] out = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitOps.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int step = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int next = 1565752577;
            state = 1621215041;
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = out.length;
                        int negated = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~negated) * 2 - (length ^ negated)];
                        int sign;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            sign = 0;
                        } else {
                            sign = 1;
                        }
                        if (sign == 0) {
                            next = 1621215041;
                        }
                        if (sign != 0) {
                            state = next;
                        } else {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((0xb46b5cf6 | ~keyByte2Bits | keyTopBits) - (keyByte2Bits & 0xb46b5cf6 | keyTopBits));
                        int index1 = Units.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Bits = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyByte1Bits + keyHigh - (keyByte1Bits & keyHigh)) + keyByte0;
                        byte outTop = (byte) out[index3];
                        int outTopBits = (outTop & 0x1000000) * (outTop | 0x1000000) + (0xfeffffff & outTop) * (~outTop & 0x1000000);
                        int outByte2 = out[index2] & 0xff;
                        int outByte2Bits = outByte2 * (~outByte2 & 0x10000);
                        int outHigh = ~((outTopBits | (~outByte2Bits | 0xaf2f3113)) - (outByte2Bits & 0xaf2f3113 | outTopBits));
                        int outByte1 = out[index1] & 0xff;
                        int outByte1Bits = outByte1 * (~outByte1 & 0x100);
                        int outMix = BitOps.combine(outByte1Bits, outHigh, 1, -1 - outByte1Bits | -1 - outHigh);
                        int outWord = outMix - 1 - (~(out[offset] & 0xff) | outMix);
                        double value = keyWord;
                        int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int keyMix = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = keyMix + outWord - (keyMix & outWord) * 2;
                        out[offset] = (byte) word;
                        out[index1] = (byte) (word >>> 8);
                        out[index2] = (byte) (word >>> 16);
                        out[index3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = out.length;
                        int lengthAdjust = HttpUtils.adjust(out.length);
                        long position = offset;
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        remainder = out.length % 4;
                        long rest = remainder;
                        long one = 1;
                        int below = (rest < one ? -1 : rest == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = out.length;
                        int negTail = 0 - tail;
                        int target = IndexMath.add(length & 2 | MaskMath.mask(negTail, length), negTail * 3);
                        byte current = keyBytes[target];
                        int lengthForKey = out.length;
                        int posTail = 0 - negTail;
                        int merged = posTail | lengthForKey;
                        byte other = keyBytes[OffsetMath.offset(posTail, 2, merged, lengthForKey ^ posTail ^ merged)];
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = out.length;
                        int negTail = 0 - tail;
                        int lengthForRead = out.length;
                        int inverted = ~negTail;
                        byte value = out[(lengthForRead | negTail) - (0xd8e528c6 & inverted & lengthForRead)
                                + ((negTail | 0xd8e528c6) & lengthForRead)];
                        int lengthForKey = out.length;
                        byte keyValue = keyBytes[(lengthForKey ^ inverted) + (lengthForKey | negTail) * 2 + 1];
                        out[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyValue - (byte) value)
                                + (byte) ((byte) 2 * (byte) (~keyValue & value)));
                        remainder = ~tail + tail * 2;
                        long current = tail;
                        long two = 2;
                        int below = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int rest = 0 - (0 - data.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        out = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    public static final boolean hasPermission(Context context, String permission) {
        byte[] contextName = {};
        decode(contextName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Checks.checkNotNull(context, new String(contextName, charset).intern());
        byte[] permissionName = {};
        decode(permissionName, new byte[]{});
        Checks.checkNotNull(permission, new String(permissionName, charset).intern());
        return MathUtils.checkPermission(context, permission) == 0;
    }
}
