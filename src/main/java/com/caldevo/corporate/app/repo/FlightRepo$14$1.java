package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

/**
 * Completion listener for a Firebase write; it ignores the outcome, whether the write succeeded or
 * failed with a DatabaseError.
 */
final class FlightRepo$14$1
  implements DatabaseReference.CompletionListener
{
  final FlightRepo$14 parent;
  
  FlightRepo$14$1(FlightRepo$14 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onComplete(DatabaseError error, DatabaseReference reference) {}
}
