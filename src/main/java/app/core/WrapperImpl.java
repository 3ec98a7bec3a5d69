/*
 * Final BaseWrapper subclass that only forwards its WrapperSource to the parent constructor.
 */
package app.core;

public final class WrapperImpl extends BaseWrapper {

   public WrapperImpl(WrapperSource source) {
      super(source);
   }
}
