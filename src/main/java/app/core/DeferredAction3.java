package app.core;

import app.core.j62;
import app.core.k62;
import app.core.mj7;

public final class DeferredAction3 implements j62 {
   public final int switchingField;
   public final k62 callback;
   public final String value;

   public DeferredAction3(String value, int switchingField, k62 callback) {
      this.switchingField = switchingField;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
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

      return mj7.a;
   }
}
