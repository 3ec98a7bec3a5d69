/*
 * Comparator for the (tab, score) pairs in moviesTabCandidates, reading each Pair's second value
 * as an Integer score.
 */
package com.velranix.app.data.dto;

import java.util.Comparator;

import kotlin.Pair;
import app.core.UtilityHelpers;

// Orders scored tab pairs by score, highest first.
public final class MovieTabResolver$moviesTabCandidates$$inlined$sortedByDescending$1<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Passing b's score before a's reverses ascending order.
      return UtilityHelpers.compareNullable((Integer)((Pair)b).getSecond(), (Integer)((Pair)a).getSecond());
   }
}
