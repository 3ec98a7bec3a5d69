/*
 * A component factory whose h method builds one of two objects from the container, chosen by kind.
 * Kind 0 creates a u61 from the container's Context, lw1's d(), the entries fetched for pb2 and
 * t91, and an Executor looked up with the registrar. Every other kind delegates to
 * FirebaseMessagingRegistrar.a with the registrar and the container.
 */
package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

import app.core.an0;
import app.core.k36;
import app.core.lw1;
import app.core.nl5;
import app.core.pb2;
import app.core.t91;
import app.core.u61;

public final class MessagingComponentFactory implements an0 {
    public final int kind;
    public final nl5 registrar;

    public MessagingComponentFactory(nl5 registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object h(k36 container) {
        switch (this.kind) {
            case 0:
                return new u61((Context) container.a(Context.class), ((lw1) container.a(lw1.class)).d(),
                        container.f(nl5.a(pb2.class)), container.e(t91.class), (Executor) container.c(this.registrar));
            // Kind 1 and any unlisted kind share this branch, so only kind 0 builds a u61.
            case 1:
            default:
                return FirebaseMessagingRegistrar.a(this.registrar, container);
        }
    }
}
