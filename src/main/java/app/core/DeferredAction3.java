/*
 * Deferred call that, when invoked, passes the stored string to the stored one-argument callback
 * and returns mj7.a.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.mj7;

public final class DeferredAction3 implements Function0 {
   public final int switchingField;
   public final Function1 callback;
   public final String value;

   public DeferredAction3(String value, int switchingField, Function1 callback) {
      this.switchingField = switchingField;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Every value of switchingField, including values outside 0 to 4, ends in the same
      // callback.invoke(value) call, so the kind never changes what happens.
      int kind = this.switchingField;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     this.callback.invoke(this.value);
                  } else {
                     this.callback.invoke(this.value);
                  }
               } else {
                  this.callback.invoke(this.value);
               }
            } else {
               this.callback.invoke(this.value);
            }
         } else {
            this.callback.invoke(this.value);
         }
      } else {
         this.callback.invoke(this.value);
      }

      // The callback's own return value is dropped; callers always get mj7.a.
      return mj7.a;
   }
}
