// Merged lambda (Function1) with no captured value: the forms the built code constructs (3 a tab's name, 10 the radio
// grid's slide offset (-height / 3), 12 RecentRadioDao's getAll query), standing in for ValueMapper.kt while that file is
// excluded. ValueMapper.kt (the first commit's class) compiles now: when it leaves the excluded list, this file goes.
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
