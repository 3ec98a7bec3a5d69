/*
 * Replays a composable: given the Composer, it re-runs PlayerSheetsKt.showRelatedTitles with the
 * captured items, enabled flag and content callback, then returns the unit singleton.
 */
package app.core;

import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {

    public final int kind;
    public final List items;
    public final int changedFlags;
    public final boolean enabled;
    public final Function1 content;

    public ContentRenderer(List items, boolean enabled, Function1 content, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer br = (Composer) composer;
        ((Integer) changed).getClass();
        // The captured changedFlags are ORed with 1 before being passed through tp2.c0, so that
        // bit is set on the input of every replay.
        int flags = tp2.c0(this.changedFlags | 1);
        PlayerSheetsKt.showRelatedTitles(this.items, this.enabled, this.content, br, flags);
        return mj7.a;
    }
}
