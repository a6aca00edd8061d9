/*
 * Supplies the reusable compiled statement that empties the HistoryEntity table; HistoryDao_Impl
 * acquires it, runs it in a transaction and releases it.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class DeleteAllHistoryStatement extends SharedSQLiteStatement {
  final HistoryDao_Impl dao;

  DeleteAllHistoryStatement(HistoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return  "DELETE FROM HistoryEntity";
  }
}
