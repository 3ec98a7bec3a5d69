package app.core;

import android.view.Choreographer;

import app.core.hz6;
import app.core.mj7;
import app.core.n62;
import app.core.qj8;
import app.core.tx0;
import app.core.ux0;
import app.core.xv0;

public final class ChoreographerLambda extends hz6 implements n62 {
   public final int $kind;

   public ChoreographerLambda(int arity, int kind, xv0 completion) {
      super(arity, completion);
      this.$kind = kind;
   }

   @Override
   public final xv0 create(Object value, xv0 completion) {
      switch (this.$kind) {
         case 0:
            return new ChoreographerLambda(2, 0, completion);
         case 1:
            return new ChoreographerLambda(2, 1, completion);
         case 2:
            return new ChoreographerLambda(2, 2, completion);
         default:
            return new ChoreographerLambda(2, 3, completion);
      }
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      switch (this.$kind) {
         case 0:
            return ((ChoreographerLambda)this.create((tx0)receiver, (xv0)completion)).invokeSuspend(mj7.a);
         case 1: {
            ChoreographerLambda lambda = (ChoreographerLambda)this.create((FloatTransform)receiver, (xv0)completion);
            mj7 unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ChoreographerLambda lambda = (ChoreographerLambda)this.create((FlowCollectorSink)receiver, (xv0)completion);
            mj7 unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            ChoreographerLambda lambda = (ChoreographerLambda)this.create((Flow2)receiver, (xv0)completion);
            mj7 unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mj7 unit;
      switch (this.$kind) {
         case 0:
            ux0 suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
            return Choreographer.getInstance();
         case 1:
            suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
            unit = mj7.a;
            break;
         case 2:
            suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
            unit = mj7.a;
            break;
         default:
            suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
            unit = mj7.a;
      }

      return unit;
   }
}
