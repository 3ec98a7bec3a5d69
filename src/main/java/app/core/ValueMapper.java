// Merged lambda (Function1) with no captured value; case 12 is RecentRadioDao's getAll query.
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
            case 12:
                return RecentRadioDao_Impl.runGetAll((SQLiteConnection) value);
            default:
                throw new IllegalStateException("ValueMapper case " + kind);
        }
    }
}
