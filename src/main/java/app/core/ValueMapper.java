// Merged lambda (Function1) with no captured value: the forms the built code constructs, as ValueMapper.kt (the
// first commit's class, still out: its Compose text-Saver copies, cases 19-29) writes them: 3 a tab's name, 10 the
// radio grid's slide offset (-height / 3), 12 RecentRadioDao's getAll query.
package app.core;

import androidx.sqlite.SQLiteConnection;

import com.velranix.app.core.cache.RecentRadioDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3:
                return ((NavItemType) value).name();
            case 10:
                // Integer division truncates toward zero after negating, so 10 gives -3.
                return -((Integer) value) / 3;
            case 12:
                return RecentRadioDao_Impl.runGetAll((SQLiteConnection) value);
            default:
                throw new IllegalStateException("ValueMapper case " + kind);
        }
    }
}
