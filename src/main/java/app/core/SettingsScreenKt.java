package app.core;

import com.velranix.app.R;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.core.az6;
import app.core.c45;
import app.core.cm7;
import app.core.co6;
import app.core.d06;
import app.core.d60;
import app.core.d67;
import app.core.d92;
import app.core.do5;
import app.core.ep6;
import kotlin.Pair;
import app.core.fa8;
import app.core.ff3;
import app.core.g52;
import app.core.gk;
import app.core.h06;
import app.core.hb4;
import app.core.hk0;
import app.core.hp6;
import app.core.il6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.l3;
import app.core.lj0;
import app.core.lx4;
import app.core.m22;
import app.core.mj0;
import app.core.mj7;
import app.core.mm2;
import kotlin.jvm.functions.Function2;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qj8;
import app.core.qm8;
import kotlin.enums.EnumEntries;
import app.core.qs2;
import app.core.qz7;
import app.core.rq0;
import app.core.sj0;
import app.core.sq0;
import app.core.th7;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import app.core.vq0;
import app.core.vq6;
import app.core.wk6;
import kotlinx.coroutines.Job;
import app.core.wt;
import app.core.xj0;
import app.core.yx;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.tv.material3.ClickableSurfaceShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.Iterator;

public abstract class SettingsScreenKt {

    public static final float CollapsedWidth;

    public static final float ExpandedWidth;

    static {
        CollapsedWidth = 80;
        ExpandedWidth = 88;
    }

    /**
     * Any job still held in jobState gets f(null) before the newly launched TabFocusCoroutine is
     * stored, so jobState only ever holds the latest one.
     */
    public static final void launchTabLoad(CoroutineScope scope, MutableState jobState, Map requesters, NavItemType tab) {
        Job job = (Job) jobState.getValue();
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        jobState.setValue(lx4.B(scope, null, null, new TabFocusCoroutine(requesters, tab, null, 6), 3));
    }

    /**
     * Unboxing throws NullPointerException if the state holds null. The flag states in this file
     * all start at Boolean.FALSE.
     */
    public static final boolean readFlag(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void writeFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Reads the same way as readFlag; it supplies the rail-focus key passed along with
     * NavStateEffect.
     */
    public static final boolean readFlagState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
