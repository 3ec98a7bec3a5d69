// Modes of CallbackInvoker left out of the build; nothing constructs them. Mode 1 reads HeroItem (id, title) and the
// default mode ValueEntry, ValueConverter and UiHelpers3.listEntryPair: all exist nowhere.
// Moved unchanged from CallbackInvoker.invoke()'s switch (mode).
      case 1:
         HeroItem hero = (HeroItem)arg;
         Intrinsics.checkNotNullParameter(hero, "hero");
         Function2 heroCallback = this.callback;
         // A null callback is tolerated only in mode 1. The other modes would throw.
         if (heroCallback != null) {
            heroCallback.invoke(hero.id, hero.title);
         }
         break;
      default:
         // Any mode of 2 or above passes the entry's current state value and its converted raw
         // value.
         ValueConverter converter = UiHelpers3.listEntryPair;
         ValueEntry entry = (ValueEntry)arg;
         this.callback.invoke(entry.state.getValue(), converter.transform.invoke(entry.raw));
