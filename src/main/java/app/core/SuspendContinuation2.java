package app.core;

import app.core.aw0;

public final class SuspendContinuation2 extends aw0 {
   public int label;
   public Object result;
   public String tag;
   public final SettingsViewModel this$0;

   public SuspendContinuation2(SettingsViewModel owner, aw0 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.changePin(null, null, null, this);
   }
}
