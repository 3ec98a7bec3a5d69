// Shrunk name of an R8-merged click lambda; kind 23 = a StreamFree category chip's click: selects the category by its slug.
package app.core;

import com.velranix.app.data.dto.StreamfreeCategoryDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class nf2 implements Function0<Unit> {
    private final Function1 onClick;
    private final int kind;
    private final Object item;

    public nf2(Function1 onClick, int kind, Object item) {
        this.onClick = onClick;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(((StreamfreeCategoryDto) item).getSlug());
        return Unit.INSTANCE;
    }
}
