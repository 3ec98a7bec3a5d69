/*
 * Adapts a two-argument callback to a one-argument function, with mode choosing how the argument
 * is unpacked. Mode 0 passes a string id with the constant "channel", and mode 1 passes a
 * HeroItem's id and title. Any other mode passes a ValueEntry's state value and its raw value
 * after conversion by UiHelpers3.listEntryPair.
 */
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
      switch(this.mode) {
      case 0:
         String id = (String)arg;
         Intrinsics.checkNotNullParameter(id, "id");
         this.callback.invoke(id, "channel");
         break;
      case 1:
         HeroItem hero = (HeroItem)arg;
         Intrinsics.checkNotNullParameter(hero, "hero");
         Function2 heroCallback = this.callback;
         // Only the hero mode tolerates a null callback; the other modes call it directly.
         if (heroCallback != null) {
            heroCallback.invoke(hero.id, hero.title);
         }
         break;
      default:
         ValueConverter converter = UiHelpers3.listEntryPair;
         ValueEntry entry = (ValueEntry)arg;
         this.callback.invoke(entry.state.getValue(), converter.transform.invoke(entry.raw));
      }

      return Unit.INSTANCE;
   }

}
