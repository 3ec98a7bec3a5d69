/*
 * Binds one recent-radio entity into an insert-or-replace statement for the recent_radio table,
 * filling the five positional parameters in column order.
 */
package com.velranix.app.core.cache;

import app.core.RuntimeChecks;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class RecentRadioDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement sqlStatement, Object entity) {
        // The untyped override casts the entity and hands it to the typed bind, so passing any
        // other entity type fails with a ClassCastException.
        bind(sqlStatement, (RecentRadioEntity) entity);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_radio` (`sourceUrl`,`title`,`subtitle`,`logo`,`playedAt`) VALUES (?,?,?,?,?)";
    }

    public void bind(SQLiteStatement sqlStatement, RecentRadioEntity recentRadioEntity) {
        RuntimeChecks.checkNotNullParameter(sqlStatement, "statement");
        RuntimeChecks.checkNotNullParameter(recentRadioEntity, "entity");
        sqlStatement.bindText(1, recentRadioEntity.getSourceUrl());
        sqlStatement.bindText(2, recentRadioEntity.getTitle());
        // Subtitle and logo are optional: a null value binds SQL NULL to parameter 3 or 4 instead
        // of text.
        if (recentRadioEntity.getSubtitle() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindText(3, recentRadioEntity.getSubtitle());
        }
        if (recentRadioEntity.getLogo() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindText(4, recentRadioEntity.getLogo());
        }
        sqlStatement.bindLong(5, recentRadioEntity.getPlayedAt());
    }
}
