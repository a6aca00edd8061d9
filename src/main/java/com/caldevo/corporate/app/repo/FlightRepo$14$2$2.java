/*
 * Orders flight models by lowest price ascending, parsing each price as a double, so "120.5" comes
 * before "300". A non-numeric price throws NumberFormatException.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.FlightListModel;

import java.util.Comparator;

final class FlightRepo$14$2$2
  implements Comparator
{
  final FlightRepo$14$2 parent;
  
  FlightRepo$14$2$2(FlightRepo$14$2 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final int compare(Object first, Object second)
  {
    FlightListModel firstModel = (FlightListModel)first;
    FlightListModel secondModel = (FlightListModel)second;
    return Double.compare(Double.valueOf(firstModel.getLowestPrice()).doubleValue(), Double.valueOf(secondModel.getLowestPrice()).doubleValue());
  }
}
