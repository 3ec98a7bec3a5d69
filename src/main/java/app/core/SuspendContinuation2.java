/*
 * Resumption record for SettingsViewModel.changePin. Between suspensions it holds the step label,
 * the last result and a tag.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public String tag;
   public final SettingsViewModel this$0;

   public SuspendContinuation2(SettingsViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters changePin with itself and null for the three
      // other arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.changePin(null, null, null, this);
   }
}
