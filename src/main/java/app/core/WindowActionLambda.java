/*
 * One-argument callbacks bound to an AndroidComposeView, picked by kind. Kind 0 forwards a pz1
 * value to the view's focus owner. Kind 1 runs a Function0 on the view's handler thread. Any other
 * kind builds an lh from the view's text input service and the given coroutine scope.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class WindowActionLambda extends Lambda implements Function1
{
    public final int kind;
    public final AndroidComposeView owner;

    public WindowActionLambda(final AndroidComposeView owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final int a = ((pz1)o).a;
                ((FocusOwnerImpl)this.owner.getFocusOwner()).g(a, false);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 function0 = (Function0)o;
                final AndroidComposeView owner = this.owner;
                owner.getUncaughtExceptionHandler$ui();
                final Handler handler = owner.getHandler();
                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                }
                else {
                    looper = null;
                }
                // Runs the block inline when the current thread's looper is the view handler's;
                // otherwise it posts it. With no handler the looper is null, so on a thread
                // without a looper (myLooper is null) the block still runs inline, and on any
                // thread with one it is dropped.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                }
                else {
                    final Handler handler2 = owner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new InvokeRunnable(1, function0));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)o;
                final AndroidComposeView owner2 = this.owner;
                return new lh(owner2, owner2.getTextInputService(), coroutineScope);
            }
        }
    }
}
