package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Shrunk name for Room's SQLiteStatementUtil (column lookup by name): hands on to it. */
public final class ConstraintParameter {
    private ConstraintParameter() {
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
