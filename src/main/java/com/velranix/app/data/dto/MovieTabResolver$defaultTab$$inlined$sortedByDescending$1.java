package com.velranix.app.data.dto;

import java.util.Comparator;

import kotlin.Pair;
import app.core.UiHelpers;

// Orders scored tab pairs by score, highest first.
public final class MovieTabResolver$defaultTab$$inlined$sortedByDescending$1<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Passing b before a reverses the order, which puts higher scores first.
      return UiHelpers.compareNullable((Integer)((Pair)b).getSecond(), (Integer)((Pair)a).getSecond());
   }
}
