/*
 * Supplies the reusable delete statement that removes the first count rows of one type by
 * ascending historyId, with ?1 bound to count and ?2 to type.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class DeleteHistoryStatement extends SharedSQLiteStatement {
  final HistoryDao_Impl dao;

  DeleteHistoryStatement(HistoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Example: rows of one type with ids 3, 5 and 9 and a count of 2 lose ids 3 and 5; a count of
    // 0 deletes nothing.
    String query = "Delete FROM HistoryEntity where historyId " +
            " in (SELECT historyId FROM HistoryEntity WHERE type = ?2 ORDER BY historyId LIMIT ?1) " +
            "AND type = ?2";
    return  query;
  }
}
