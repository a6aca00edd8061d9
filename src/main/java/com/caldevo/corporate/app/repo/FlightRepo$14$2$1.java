package com.caldevo.corporate.app.repo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.caldevo.corporate.app.models.FlightListModel;

import java.util.List;

/**
 * Carries the full generic type List<FlightListModel> so Jackson can deserialize the JSON data
 * string into that list type.
 */
final class FlightRepo$14$2$1
  extends TypeReference<List<FlightListModel>>
{
  final FlightRepo$14$2 parent;
  
  FlightRepo$14$2$1(FlightRepo$14$2 parent)
  {
    this.parent = parent;
  }
}
