/*
 * A value type holding a horizontal target x, passing 3 to TransitionSpec. Equality and hashing
 * use only x, compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package app.core;

public final class HorizontalTo extends TransitionSpec {
   public final float x;

   public HorizontalTo(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof HorizontalTo)) {
         result = false;
      } else if (Float.compare(this.x, ((HorizontalTo)other).x) != 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.x);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("HorizontalTo(x=");
      builder.append(this.x);
      builder.append(')');
      return builder.toString();
   }
}
