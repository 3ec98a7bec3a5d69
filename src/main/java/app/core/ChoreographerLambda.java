/*
 * Suspend lambda of two arguments whose behaviour is picked by $kind, so one class serves four
 * call sites. invoke first calls create to get a fresh instance of the same kind bound to the
 * given continuation, then runs that instance's invokeSuspend with mj7.a as the result. Kind 0
 * returns the calling thread's Choreographer. Kinds 1 to 3 pass the result to qj8.Q and return
 * mj7.a.
 */
package app.core;

import android.view.Choreographer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.qj8;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ChoreographerLambda extends SuspendLambda implements Function2 {
   /**
    * Picks the branch in create, invoke and invokeSuspend. Values 0 to 2 have their own case; any
    * other value takes the default case, which behaves as kind 3.
    */
   public final int $kind;

   public ChoreographerLambda(int arity, int kind, Continuation completion) {
      super(arity, completion);
      this.$kind = kind;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The receiver is not stored. Each copy carries only the kind and the completion, so every
      // invocation starts from fresh state.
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
            // Only kind 0 hands back what invokeSuspend produced, the Choreographer, so the caller
            // receives that value.
            return ((ChoreographerLambda)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(mj7.a);
         case 1: {
            ChoreographerLambda lambda = (ChoreographerLambda)this.create((FloatTransform)receiver, (Continuation)completion);
            Unit unit = mj7.a;
            // The body's return value is dropped and mj7.a is returned whatever it was.
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ChoreographerLambda lambda = (ChoreographerLambda)this.create((FlowCollectorSink)receiver, (Continuation)completion);
            Unit unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            ChoreographerLambda lambda = (ChoreographerLambda)this.create((Flow2)receiver, (Continuation)completion);
            Unit unit = mj7.a;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit;
      switch (this.$kind) {
         case 0:
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
            // Choreographer.getInstance() is per thread and throws IllegalStateException on a
            // thread without a Looper, so the result depends on the thread that runs this body.
            return Choreographer.getInstance();
         case 1:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
            unit = mj7.a;
            break;
         case 2:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
            unit = mj7.a;
            break;
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            qj8.Q(result);
            unit = mj7.a;
      }

      return unit;
   }
}
