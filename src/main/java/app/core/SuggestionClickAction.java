/*
 * One Function1 class with three behaviors, fixed by which constructor ran. Kinds 0 and 2 take a
 * query string. They set visible to true, loading to false and the state held in second to true,
 * then launch a job in the CoroutineScope held in first. Kind 0 also pushes a MutableLongState
 * deadline 450 ms ahead. Kind 1 fills a lazy vertical grid with one item per list entry. The five
 * Object fields hold different types per kind, and invoke casts them to match.
 */
package app.core;

import android.os.SystemClock;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.lx4;
import app.core.jw2;
import app.core.mj7;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableLongState;

public final class SuggestionClickAction implements Function1 {
    public final int kind;
    /**
     * first holds the CoroutineScope for kinds 0 and 2 and the item List for kind 1. second
     * through fifth also change type between constructors.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function1 next;
    public final MutableState visible;
    public final MutableState loading;

    /**
     * Kind 0 keeps the MutableLongState in fourth and voiceLauncher in fifth, and the state used
     * as the job's third argument in third.
     */
    public SuggestionClickAction(CoroutineScope coroutineScope, MutableState suggestionsVisible$delegate, MutableState suggestionsLoading$delegate, MutableState searchNeedsInitialFocus$delegate, MutableLongState controlsVisibilityController, Function1 onSearch, FocusRequester voiceLauncher, MutableState movieLastFocusedIndex$delegate) {
        this.kind = 0;
        this.first = coroutineScope;
        this.visible = suggestionsVisible$delegate;
        this.loading = suggestionsLoading$delegate;
        this.second = searchNeedsInitialFocus$delegate;
        this.fourth = controlsVisibilityController;
        this.next = onSearch;
        this.fifth = voiceLauncher;
        this.third = movieLastFocusedIndex$delegate;
    }


    /**
     * Kind 2 puts fRequester in fifth and voiceLauncher in fourth. invoke passes fifth, then
     * fourth, to LoadingSequenceJob.
     */
    public SuggestionClickAction(CoroutineScope coroutineScope, MutableState suggestionsVisible$delegate, MutableState suggestionsLoading$delegate, MutableState searchNeedsInitialFocus$delegate, Function1 onSearch, FocusRequester fRequester, FocusRequester voiceLauncher, MutableState movieLastFocusedIndex$delegate) {
        this.kind = 2;
        this.first = coroutineScope;
        this.visible = suggestionsVisible$delegate;
        this.loading = suggestionsLoading$delegate;
        this.second = searchNeedsInitialFocus$delegate;
        this.next = onSearch;
        this.fifth = fRequester;
        this.fourth = voiceLauncher;
        this.third = movieLastFocusedIndex$delegate;
    }

    /**
     * Kind 1 stores the list and two maps in first to third, the Function0 in fourth and the
     * Function3 in fifth. visible and loading are shared with the grid items.
     */
    public SuggestionClickAction(List list, Map map, Map map2, Function0 action, Function3 suggestionFallbackUrl, Function1 onSearch, MutableState suggestionsVisible$delegate, MutableState suggestionsLoading$delegate) {
        this.kind = 1;
        this.first = list;
        this.second = map;
        this.third = map2;
        this.fourth = action;
        this.fifth = suggestionFallbackUrl;
        this.next = onSearch;
        this.visible = suggestionsVisible$delegate;
        this.loading = suggestionsLoading$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String query = (String) obj;
                // All three state writes happen before the job is launched.
                this.visible.setValue(Boolean.TRUE);
                this.loading.setValue(Boolean.FALSE);
                MutableState mutableState = (MutableState) this.second;
                mutableState.setValue(Boolean.TRUE);
                MutableLongState controlsVisibilityController = (MutableLongState) this.fourth;
                // The deadline is the uptime plus 450 ms. For example, an uptime of 10000 stores
                // 10450. uptimeMillis does not jump when the wall clock changes.
                controlsVisibilityController.setLongValue(SystemClock.uptimeMillis() + 450);
                // The job receives the search callback, the query, the FocusRequester from fifth,
                // the state from third, and the flag state just set to true.
                lx4.B((CoroutineScope) this.first, null, null, new SuggestionSearchJob(this.next, query, (FocusRequester) this.fifth, (MutableState) this.third, mutableState, null), 3);
                break;
            }
            case 1: {
                jw2 lazyVerticalGrid = (jw2) obj;
                SwitchFunction switchFunction = new SwitchFunction(18, (byte) 0);
                List list = (List) this.first;
                // The item count is read once here, so the grid is given the size at the moment
                // invoke runs.
                int size = list.size();
                Function1 multiplexedCallback = new IndexedItemKey(switchFunction, list);
                ListIndexLambda contentType = new ListIndexLambda(list, 6);
                // The list is passed twice, along with every other stored value, so each grid item
                // can reach both maps, the callbacks and both states.
                GridItemContent itemContent = new GridItemContent(list, (Map) this.second, (Map) this.third, list, (Function0) this.fourth, (Function3) this.fifth, this.next, this.visible, this.loading);
                // The grid's M receives the count, the key function, null, the content-type
                // function, and the item content wrapped in a tracked ComposableLambdaImpl with
                // the fixed key -1942245546.
                lazyVerticalGrid.M(size, multiplexedCallback, null, contentType, new ComposableLambdaImpl(-1942245546, true, itemContent));
                break;
            }
            // Kind 2, and any kind other than 0 or 1, lands here. Unlike kind 0, it leaves the
            // MutableLongState deadline untouched.
            default: {
                String query = (String) obj;
                this.visible.setValue(Boolean.TRUE);
                this.loading.setValue(Boolean.FALSE);
                MutableState mutableState = (MutableState) this.second;
                mutableState.setValue(Boolean.TRUE);
                lx4.B((CoroutineScope) this.first, null, null, new LoadingSequenceJob(this.next, query, (FocusRequester) this.fifth, (FocusRequester) this.fourth, (MutableState) this.third, mutableState, null), 3);
                break;
            }
        }
        return mj7.a;
    }
}
