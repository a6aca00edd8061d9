/*
 * Pairs an invalidation observer with the ids, names and version array of the tables it watches,
 * keeping the arrays by reference rather than copying them. For exactly one table id, the
 * constructor also builds an unmodifiable set holding the first table name; for any other count
 * that set is null.
 */
package unnamed;

import android.arch.persistence.room.InvalidationTracker;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.Set;

/** An entry for an observer wrapper. */
public final class InvalidationObserverEntry {

  public final InvalidationTracker.Observer observer;
  public final int[] tableIds;
  public final String[] tableNames;
  public final Set<String> singleTableNames;
  public final long[] versions;

  public InvalidationObserverEntry(InvalidationTracker.Observer observer, int[] tableIds,
      String[] tableNames, long[] versions) {
    this.observer = observer;
    this.tableIds = tableIds;
    this.tableNames = tableNames;
    this.versions = versions;
    // Optimization for a single-table observer
    if (tableIds.length == 1) {
      Set<String> set = new ArraySet<>();
      set.add(this.tableNames[0]);
      singleTableNames = Collections.unmodifiableSet(set);
    } else {
      singleTableNames = null;
    }
  }
}
