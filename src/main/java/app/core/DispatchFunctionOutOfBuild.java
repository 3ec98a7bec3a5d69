// Kinds 0 and 2 of DispatchFunction left out of the build: each is the restart lambda of a composable that exists nowhere,
// and the restart is its only trace (its parameter list and nothing of its body): kind 0 recomposes
// AppUiUtils.UpdateDialogContent(Object, four Strings, List) (the build's components-update dialog is
// DelayHelper.showComponentsUpdate(UpdateCheckState, FfmpegInstaller, Function1), of another form, and no update dialog of
// this form is shown anywhere), kind 2 LiveTvComposables.favouritesRow(List, int, Integer, Function0, Function1, Function1,
// Function0) (no composable of that form is in the build, and its caller, which would say where the row stands, is in no file). Nothing constructs
// either kind. Kinds 3 and 4 are in DispatchFunction.java.
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.MovieSubject;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;

// The cases of DispatchFunction.invoke (switch (this.kind)), moved here unchanged.
            case 0:
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String fourthText = (String) this.fourth;
                String fifthText = (String) this.fifth;
                List items = (List) this.sixth;
                ((Integer) p2).intValue();
                int dialogFlags = Intrinsics.updateChangedFlags(this.flags | 1);
                AppUiUtils.UpdateDialogContent(this.first, secondText, thirdText, fourthText, fifthText, items, (Composer) p1, dialogFlags);
                break;
            case 2:
                List rowItems = (List) this.sixth;
                ((Integer) p2).getClass();
                int rowFlags = Intrinsics.updateChangedFlags(3073);
                LiveTvComposables.favouritesRow(rowItems, this.flags, (Integer) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Composer) p1, rowFlags);
                break;
