// A StreamFree stream card's click: marks the stream as the screen's selected stream (its card gets focus back on return,
// StreamfreeScreenParts' RestoreEffect) and opens it: onStreamClick (the screen's onNavigateToPlayer, CallbackFactoryFive kind 2)
// gets the stream's content id, as the phone list hands it on (LiveScreens.channelContent).
package app.core;

import com.velranix.app.data.dto.StreamfreeStreamDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StreamClickAction implements Function0<Unit> {
    private final StreamfreeCategoriesViewModel model;
    private final StreamfreeStreamDto stream;
    private final int index;
    private final Function1 onStreamClick;

    public StreamClickAction(StreamfreeCategoriesViewModel model, StreamfreeStreamDto stream, int index, Function1 onStreamClick) {
        this.model = model;
        this.stream = stream;
        this.index = index;
        this.onStreamClick = onStreamClick;
    }

    /** A list page's event item (ListPageContent): the click hands the event to the page's [onItemClick]. */
    public StreamClickAction(StreamfreeStreamDto stream, Function1 onItemClick) {
        this(null, stream, -1, onItemClick);
    }

    @Override
    public Unit invoke() {
        if (model == null) {
            onStreamClick.invoke(stream);
            return Unit.INSTANCE;
        }
        MutableStateFlow uiState = model.uiState;
        while (true) {
            Object value = uiState.getValue();
            // mask 63 keeps every field but selectedStream
            if (uiState.compareAndSet(value, CategoriesUiState.copy((CategoriesUiState) value, false, null, null, null, null, null,
                    stream, 63))) {
                break;
            }
        }
        onStreamClick.invoke(stream.getContentId());
        return Unit.INSTANCE;
    }
}
