/*
 * Holds a lifecycle owner, a callback and saved-value storage; what each field holds depends on
 * the constructor used. attach may succeed only once, and only while the owner's lifecycle is
 * still INITIALIZED. It invokes the callback, adds a q60 observer over this object and then marks
 * itself attached.
 */
package app.core;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.UUID;

import app.core.ak2;
import app.core.b13;
import app.core.d56;
import app.core.jt5;
import app.core.lq4;
import app.core.q60;
import app.core.s03;
import app.core.xj2;

public final class SavedStateRestarter {
   public Cloneable cloneable;
   public Object lifecycleOwner;
   public Object owner;
   public Object registryCallback;
   public Serializable savedValues;
   public boolean attached;
   public boolean enabled;
   public boolean restored;

   public SavedStateRestarter(d56 lifecycleOwner, lq4 registryCallback) {
      this.lifecycleOwner = lifecycleOwner;
      this.registryCallback = registryCallback;
      this.owner = new WorkScheduler(4);
      this.savedValues = new LinkedHashMap();
      this.enabled = true;
   }

   public void attach() {
      d56 registryOwner = (d56)this.lifecycleOwner;
      if (((b13)registryOwner.getLifecycle()).d != s03.INITIALIZED) {
         throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
      } else if (this.attached) {
         throw new IllegalStateException("SavedStateRegistry was already attached.");
      } else {
         ((lq4)this.registryCallback).invoke();
         registryOwner.getLifecycle().a(new q60(5, this));
         this.attached = true;
      }
   }

   public SavedStateRestarter(UUID id) {
      // Chains to the no-argument constructor, then replaces lifecycleOwner with the id.
      this();
      this.lifecycleOwner = id;
   }

   public SavedStateRestarter() {
      this.owner = jt5.z;
      this.restored = true;
      xj2 defaults = ak2.b;
      this.savedValues = EmptyImmutableList.x;
   }

   /**
    * Leaves every field null or false; kind is ignored.
    */
   public SavedStateRestarter(int kind) {
   }
}
