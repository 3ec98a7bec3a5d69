/*
 * Suspend lambda of three arguments with three kinds selected by $kind. invoke casts or converts
 * its arguments, builds a new instance of the same kind on the given continuation, runs its
 * invokeSuspend with mj7.a and returns mj7.a. None of the arguments reach the new instance.
 * invokeSuspend only passes its result to qj8.Q before returning mj7.a.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.mj7;
import app.core.ou4;
import kotlin.jvm.functions.Function3;
import app.core.qj8;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CollectLambda extends SuspendLambda implements Function3 {
   /**
    * Values 0 and 1 pick their own case. Any other value takes the default branch, which expects a
    * DelegatingDensity receiver.
    */
   public final int $kind;

   public CollectLambda(int arity, int kind, Continuation completion) {
      super(arity, completion);
      this.$kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object value, Object completion) {
      switch (this.$kind) {
         case 0: {
            // The receiver cast still runs, so a receiver of another type fails with
            // ClassCastException, although neither the receiver nor the ou4.a result is used
            // afterwards.
            CoroutineScope scope = (CoroutineScope)receiver;
            long position = ou4.a(value);
            Continuation continuation = (Continuation)completion;
            CollectLambda lambda = new CollectLambda(3, 0, continuation);
            Unit unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)receiver;
            ((Number)value).floatValue();
            Continuation continuation = (Continuation)completion;
            CollectLambda lambda = new CollectLambda(3, 1, continuation);
            Unit unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            DelegatingDensity node = (DelegatingDensity)receiver;
            long position = ou4.a(value);
            Continuation continuation = (Continuation)completion;
            CollectLambda lambda = new CollectLambda(3, 2, continuation);
            Unit unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = mj7.a;
      switch (this.$kind) {
         case 0:
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
            break;
         case 1:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
            break;
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
      }

      return unit;
   }
}
