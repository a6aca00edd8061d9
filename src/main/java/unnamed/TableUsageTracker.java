package unnamed;

import android.support.annotation.Nullable;

import java.util.Arrays;

/**
 * Tracks the status of tables (their usage counts), and determine if an invalidation has occured
 * after a call to {@link #getChangedTables()}.
 * <p>
 * Call {@link #incrementTables(int...)} and {@link #decrementTables(int...)}
 * when changes to table usage occur. Then, call {@link #getChangedTables()} to determine if the counts for
 * any tables have transitioned between zero and non-zero, which indicates a table has been invalidated.
 */
public final class TableUsageTracker {

  /** A map of all tables and their observation counts. */
  final long[] counts;
  /** A map of all tables and whether they were observed at the last sync. */
  final boolean[] previousStates;
  /** An array used to indicate the changes that have occurred since the last sync. */
  final int[] changes;

  boolean needsUpdate;
  public boolean pendingSync;

  /**
   * All three arrays are indexed by table id, so valid ids run from 0 to tableCount - 1.
   */
  public TableUsageTracker(int tableCount) {
    counts = new long[tableCount];
    previousStates = new boolean[tableCount];
    changes = new int[tableCount];
    Arrays.fill(counts, 0);
    Arrays.fill(previousStates, false);
  }

  /** Increments usage counts of the given table id. */
  public final boolean incrementTables(int... tableIds) {
    synchronized (this) {
      boolean notifyEntry = false;
      for (int tableId : tableIds) {
        // Post-increment yields the count before the change, so 0 here means the table has just
        // gone from unobserved to observed.
        final long newCount = counts[tableId]++;
        if (newCount == 0) {
          notifyEntry = true;
          needsUpdate = true;
        }
      }
      // True when at least one table crossed from zero to non-zero in this call.
      return notifyEntry;
    }
  }

  /** Decrements usage counts of the given table id. */
  public final boolean decrementTables(int... tableIds) {
    synchronized (this) {
      boolean notifyEntry = false;
      for (int tableId : tableIds) {
        // Post-decrement yields the old count, so 1 here means the table has just dropped to zero
        // observers.
        final long newCount = counts[tableId]--;
        if (newCount == 1) {
          notifyEntry = true;
          needsUpdate = true;
        }
      }
      return notifyEntry;
    }
  }

  /**
   * Computes which tables changed their observed state since the last sync.
   *
   * @return Per table 1 if it became observed, 2 if it is no longer observed, 0 if unchanged;
   *     or null if no sync is needed.
   */
  @Nullable
  public final int[] getChangedTables() {
    // Returns null until a count has crossed zero, and while an earlier result is still pending.
    // Whoever clears pendingSync allows the next result.
    synchronized (this) {
      if (!needsUpdate || pendingSync) {
        return null;
      }

      final int tableCount = counts.length;
      for (int i = 0; i < tableCount; i++) {
        // Example: counts {0, 2, 1} against previous {true, true, false} gives changes {2, 0, 1}.
        final boolean newState = counts[i] > 0;
        if (newState != previousStates[i]) {
          changes[i] = newState ? 1 : 2;
        } else {
          changes[i] = 0;
        }
        previousStates[i] = newState;
      }
      pendingSync = true;
      needsUpdate = false;
      // The same array is returned on every call, and the next computation overwrites it.
      return changes;
    }
  }

}
