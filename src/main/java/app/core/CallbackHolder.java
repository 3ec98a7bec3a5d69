/*
 * Exposes one shared callback, the DefaultCallbackImpl singleton, which is registered with arity 3
 * when the class loads.
 */
package app.core;

public abstract class CallbackHolder {
   public static final TriFunction defaultCallback;

   static {
      DefaultCallbackImpl callback = DefaultCallbackImpl.INSTANCE;
      CheckUtils.setArity(3, (Object)callback);
      defaultCallback = callback;
   }
}
