/*
 * Composable restart lambda: when called with a Composer, it runs ComposeUiHelpers.wrappedContent
 * again with the stored content and the stored change flags, with the lowest bit forced on. The
 * int argument it receives is read and then discarded.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentWrapper extends LambdaBase implements Function2 {
    public final Function2 content;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest flag bit before updateChangedFlags. For example, stored flags
        // 0 become 1 and stored flags 6 become 7.
        int flags = Intrinsics.updateChangedFlags(this.changedFlags | 1);
        ComposeUiHelpers.wrappedContent(this.content, composer, flags);
        return Unit.INSTANCE;
    }

    public ContentWrapper(int i, Function2 content) {
        super(2);
        this.content = content;
        this.changedFlags = i;
    }
}
