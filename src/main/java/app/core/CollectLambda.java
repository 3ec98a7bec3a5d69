package app.core;

import app.core.hz6;
import app.core.mj7;
import app.core.ou4;
import app.core.q62;
import app.core.qj8;
import app.core.tx0;
import app.core.ux0;
import app.core.xv0;

public final class CollectLambda extends hz6 implements q62 {
   public final int $kind;

   public CollectLambda(int arity, int kind, xv0 completion) {
      super(arity, completion);
      this.$kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object value, Object completion) {
      switch (this.$kind) {
         case 0: {
            tx0 scope = (tx0)receiver;
            long position = ou4.a(value);
            xv0 continuation = (xv0)completion;
            CollectLambda lambda = new CollectLambda(3, 0, continuation);
            mj7 unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            tx0 scope = (tx0)receiver;
            ((Number)value).floatValue();
            xv0 continuation = (xv0)completion;
            CollectLambda lambda = new CollectLambda(3, 1, continuation);
            mj7 unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            DelegatingDensity node = (DelegatingDensity)receiver;
            long position = ou4.a(value);
            xv0 continuation = (xv0)completion;
            CollectLambda lambda = new CollectLambda(3, 2, continuation);
            mj7 unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mj7 unit = mj7.a;
      switch (this.$kind) {
         case 0:
            ux0 suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
            break;
         case 1:
            suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
            break;
         default:
            suspended = ux0.COROUTINE_SUSPENDED;
            qj8.Q(result);
      }

      return unit;
   }
}
