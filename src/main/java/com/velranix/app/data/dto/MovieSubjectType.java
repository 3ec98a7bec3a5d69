/*
 * Holds the integer subject-type codes and maps a code to a short-form flag or to a player
 * content-type string.
 */
package com.velranix.app.data.dto;

public final class MovieSubjectType {
   public static final int $stable = 0;
   public static final MovieSubjectType INSTANCE = new MovieSubjectType();
   public static final int MOVIE = 1;
   public static final int SERIES = 2;
   public static final int SHORTS = 3;
   public static final int ANIME = 4;
   public static final int COURSE = 5;
   public static final int SHORT_TV = 7;

   private MovieSubjectType() {
   }

   /**
    * True only for SHORTS (3) and SHORT_TV (7).
    */
   public final boolean isShortForm(int $this$isShortForm) {
      boolean result;
      switch ($this$isShortForm) {
         case 3:
         case 7:
            result = true;
            break;
         default:
            result = false;
      }

      return result;
   }

   /**
    * Only 1 yields "movie" and only 3 or 7 yield "shorts"; every other int, including 2, 4, 5 and
    * codes with no constant such as 0 or 6, yields "series".
    */
   public final String toPlayerContentType(int $this$toPlayerContentType) {
      String result;
      switch ($this$toPlayerContentType) {
         case 1:
            result = "movie";
            break;
         case 3:
         case 7:
            result = "shorts";
            break;
         default:
            result = "series";
      }

      return result;
   }
}
