// Click action of a text list row (ComposeRouteContent case 0): hands the row's text to the list's onClick.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextItemClickAction implements Function0 {
    public final String text;
    public final int kind;
    public final Function1 onClick;

    public TextItemClickAction(String text, int kind, Function1 onClick) {
        this.text = text;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        return this.onClick.invoke(this.text);
    }
}
