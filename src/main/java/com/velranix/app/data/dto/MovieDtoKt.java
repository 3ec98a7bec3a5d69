/*
 * Cleans a plot string, returning null when it is missing or holds no usable text.
 */
package com.velranix.app.data.dto;

import app.core.StringUtils;
import app.core.iv6;

public final class MovieDtoKt {
   // Returns the trimmed plot, or null for empty placeholders and leaked JSON error bodies.
   public static final String sanitizedPlot(String $this$sanitizedPlot) {
      String trimmed = $this$sanitizedPlot != null ? iv6.m0($this$sanitizedPlot).toString() : null;
      if (trimmed == null) {
         trimmed = "";
      }

      // The placeholder checks ignore case, so "NULL", "Undefined" and "n/a" are dropped too; null
      // input arrives here as "" and is dropped.
      if (trimmed.length() == 0 || trimmed.equalsIgnoreCase("null") || trimmed.equalsIgnoreCase("undefined") || trimmed.equalsIgnoreCase("N/A")) {
         return null;
      }

      if (StringUtils.startsWithText(trimmed, "{", false) && (iv6.D(trimmed, "\"trace_id\"", false) || iv6.D(trimmed, "\"rid\"", false))) {
         return null;
      }

      return trimmed;
   }
}
