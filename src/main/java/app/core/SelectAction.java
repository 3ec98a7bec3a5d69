// A picker row's click (ComposableBlock's list items): kind 8 passes the row's subtitle to the sheet's onSelect, kind 12 selects the row's season on the details view model.
package app.core;

import com.velranix.app.data.dto.MovieSubtitle;
import com.velranix.app.data.dto.SeriesSeason;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0<Unit> {
    public final Object target;
    public final int kind;
    public final Object item;

    public SelectAction(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        switch (kind) {
            case 8:
                ((Function1<Object, Object>) target).invoke((MovieSubtitle) item);
                break;
            default:
                ((DetailViewModel) target).setSeason(((SeriesSeason) item).getSe());
                break;
        }
        return Unit.INSTANCE;
    }
}
