/*
 * RouteInfo subclass whose equality first requires an InsetsElement and then defers to
 * RouteInfo.equals. Its hash is the parent hash times 961, which is 31 squared.
 */
package app.core;

public final class InsetsElement extends RouteInfo {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsElement)) {
         return false;
      } else {
         return !super.equals(other) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return super.hashCode() * 961;
   }

   public InsetsElement(RouteArgs args) {
      super(args);
   }
}
