/*
 * A two-argument function that Compose calls with a Composer. It renders TintedBox with the stored
 * state, both long values and the content lambda, then returns mj7.a.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.tp2;

public final class ComposeBlock extends LambdaBase implements Function2 {
	public final Modifier2 state;
	public final long hashA;
	public final long hashB;
	public final TriFunction content;

	public ComposeBlock(Modifier2 state, long hashA, long hashB, TriFunction content, int flags) {
		super(2);
		this.state = state;
		this.hashA = hashA;
		this.hashB = hashB;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		Composer composer = (Composer) composerObject;
		((Number) changedObject).intValue();
		int changed = tp2.c0(3073);
		TintedBox.render(this.state, this.hashA, this.hashB, this.content, composer, changed);
		return mj7.a;
	}
}
