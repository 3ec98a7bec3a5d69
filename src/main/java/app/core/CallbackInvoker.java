package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CallbackInvoker implements Function1 {
   public final Function2 callback;
   public final int mode;

   public CallbackInvoker(int mode, Function2 callback) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object arg) {
      // Modes 0 and 1 reject a null argument. Mode 0 always passes "channel" as the second value.
      switch(this.mode) {
      case 0:
         String id = (String)arg;
         Intrinsics.checkNotNullParameter(id, "id");
         this.callback.invoke(id, "channel");
         break;
      default:
         throw new IllegalArgumentException("CallbackInvoker mode " + this.mode + " is out of the build (CallbackInvokerOutOfBuild.java)");
      }

      return Unit.INSTANCE;
   }

}
