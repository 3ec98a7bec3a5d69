/*
 * Gathers several roles in one class: shared instances tagged by kind, two Compose renderers for
 * Drawable and Icon, a message-to-bytes serializer, an unwrapper for RPC continuations and a value
 * provider. renderIcon loads a drawable from an Icon and hands it to renderDrawable. Both remember
 * their work across recompositions and register retry lambdas that re-run them with the same
 * arguments. unwrapResponse is the only shown method that reads kind, and it treats 9 apart from
 * every other value.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.util.Log;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.IOException;
import androidx.compose.foundation.layout.PaddingValues;
import app.core.d60;
import app.core.g27;
import app.core.hb4;
import kotlin.jvm.functions.Function1;
import app.core.tp2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconAdapter implements ContextKey, BackgroundTask, ValueMapper2, ValueProvider3 {
    /**
     * One shared instance per kind value; callers select behavior by which constant they hold
     * rather than by subclass.
     */
    public static final IconAdapter KIND_DEFAULT = new IconAdapter(0);
    public static final IconAdapter KIND_17 = new IconAdapter(17);
    public static final IconAdapter KIND_9 = new IconAdapter(9);

    public static final ContentState ADAPTER_9 = new ContentState(9);
    public static final ContentState ADAPTER_28 = new ContentState(28);
    public static final ContentState ADAPTER_10 = new ContentState(10);

    public static final IconAdapter KIND_3 = new IconAdapter(3);
    public static final IconAdapter KIND_10 = new IconAdapter(10);
    public static final IconAdapter KIND_4 = new IconAdapter(4);
    public static final IconAdapter KIND_5 = new IconAdapter(5);
    public static final IconAdapter KIND_27 = new IconAdapter(27);
    public static final IconAdapter KIND_21 = new IconAdapter(21);
    public static final IconAdapter KIND_7 = new IconAdapter(7);
    public static final IconAdapter KIND_26 = new IconAdapter(26);

    public static final NoOpCallback CONVERTER = new NoOpCallback();

    public static final IconAdapter KIND_13 = new IconAdapter(13);
    public static final IconAdapter KIND_25 = new IconAdapter(25);
    public static final IconAdapter KIND_22 = new IconAdapter(22);
    public static final IconAdapter KIND_23 = new IconAdapter(23);
    public static final IconAdapter KIND_14 = new IconAdapter(14);
    public static final IconAdapter KIND_24 = new IconAdapter(24);
    public static final IconAdapter KIND_12 = new IconAdapter(12);
    public static final IconAdapter KIND_20 = new IconAdapter(20);
    public static final IconAdapter KIND_15 = new IconAdapter(15);
    public static final IconAdapter KIND_29 = new IconAdapter(29);
    public static final IconAdapter KIND_11 = new IconAdapter(11);
    public static final IconAdapter KIND_16 = new IconAdapter(16);
    public static final IconAdapter KIND_18 = new IconAdapter(18);
    public static final IconAdapter KIND_28 = new IconAdapter(28);
    public static final IconAdapter KIND_19 = new IconAdapter(19);

    public final int kind;

    public IconAdapter(int v) {
        this.kind = v;
    }

    public static PaddingValues defaultPadding$core_fdroidRelease() {
        float h = SpacingTokens3.horizontal;
        float v = SpacingTokens3.vertical;
        // Arguments go to uc8.j in the order horizontal, vertical, horizontal, 0, so the fourth
        // value is fixed at zero.
        return uc8.j(h, v, h, 0);
    }

    public void renderDrawable(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        // Bit 4 marks the drawable as a new instance and bit 2 as unchanged. With i = 0 and the
        // same drawable, dirty is 2, (2 & 3) == 2, and the body may be skipped.
        int dirty = i | (composer.changedInstance(drawable) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier2 fillMaxSize = Size2.fill(hb4.b, ThemeTokens.standard);
            boolean changed = composer.changedInstance(drawable);
            Object x = composer.rememberedValue();
            // The DrawableLambda is rebuilt only when the drawable instance changed or nothing was
            // remembered yet, so recompositions with the same drawable reuse it.
            if (changed || x == EmptyState.EMPTY) {
                x = new DrawableLambda(12, drawable);
                composer.updateRememberedValue(x);
            }
            d60.a(tp2.y(fillMaxSize, (Function1) x), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registering the retry lets a later recomposition call renderDrawable again with the
            // same drawable and flags.
            scope.updateScope(new RenderRetryLambda(this, drawable, i, 0));
        }
    }

    @Override
    public Object apply(Object obj) {
        SizedMessage messageBase = (MessageBase) obj;
        try {
            int size = messageBase.serializedSize();
            byte[] bytes = new byte[size];
            CodedOutput codedOutputByteBufferNano = new CodedOutput(bytes, size);
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(MessageBase.class);
            Flags flags = codedOutputByteBufferNano.writer;
            // Reuses the output's existing writer when it has one; otherwise it wraps the output
            // in a new Flags.
            schema.writeTo(messageBase, flags == null ? new Flags(codedOutputByteBufferNano) : flags);
            // The buffer was sized from serializedSize. Any gap between that size and the final
            // write position means fewer bytes were written, and the call fails rather than
            // returning a partly filled array.
            if (size - codedOutputByteBufferNano.position == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // The IOException is wrapped unchecked, naming the message class, because apply does
            // not declare it.
            throw new RuntimeException(StringFormatter.join("Serializing ", messageBase.getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
        }
    }

    public void renderIcon(Icon icon, Composer composer, int i) {
        composer.startRestartGroup(2116504409);
        int dirty = i | (composer.changedInstance(icon) ? 4 : 2);
        // Mask 19 also tests bit 16 from the caller. Skipping is allowed only when bits 16 and 2
        // are set and bit 1 is clear, as with i = 16 and the same icon, which gives 18.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean changedInstance = composer.changed(icon) | composer.changed(context);
            Object x = composer.rememberedValue();
            if (changedInstance || x == EmptyState.EMPTY) {
                // The drawable is reloaded only when the icon or the current Context changes, and
                // loadDrawable may return null.
                x = icon.loadDrawable(context);
                composer.updateRememberedValue(x);
            }
            Drawable drawable = (Drawable) x;
            // On a null drawable the group is closed here and the method returns, so
            // endRestartGroup still runs once on this path and a retry is registered without
            // drawing anything.
            if (drawable == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IconRetryLambda(this, icon, i, 0));
                    return;
                }
                return;
            }
            // renderDrawable receives the flags value 48 rather than the caller's i.
            renderDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new IconRetryLambda(this, icon, i, 1));
        }
    }

    @Override
    public Object unwrapResponse(g27 continuation) throws IOException {
        switch (this.kind) {
            case 9:
                // For kind 9, g() is returned as a Bundle when i() is true. Otherwise the method
                // throws IOException with message SERVICE_NOT_AVAILABLE and f() as the cause.
                if (continuation.i()) {
                    return (Bundle) continuation.g();
                }
                // Level 3 is Log.DEBUG for the Rpc tag.
                if (Log.isLoggable("Rpc", 3)) {
                    "Error making request: ".concat(String.valueOf(continuation.f()));
                }
                throw new IOException("SERVICE_NOT_AVAILABLE", continuation.f());
            default:
                // Every other kind reads the Intent stored under notification_data and wraps it in
                // NotificationData, or returns null when it is absent; a null bundle from g()
                // throws here.
                Intent intent = (Intent) ((Bundle) continuation.g()).getParcelable("notification_data");
                return intent != null ? new NotificationData(intent) : null;
        }
    }

    @Override
    public Object provideValue() {
        // Throws IllegalStateException on every call; no value is ever supplied.
        throw new IllegalStateException();
    }
}
