package app.core;

import app.core.br0;
import app.core.tp2;
import app.core.wt;

public abstract class ComposeCache {
	public static final LayoutPolicy defaultValue = new LayoutPolicy(wt.a, Alignments.DEFAULT);

	public static final LayoutPolicy remember(SpacingRule spacing, CrossAlignment alignment, br0 composer, int changedFlags) {
		if (tp2.g(spacing, wt.a) && tp2.g(alignment, Alignments.DEFAULT)) {
			composer.e0(-1073830487);
			composer.p(false);
			return defaultValue;
		}
		composer.e0(-1073779616);
		boolean spacingChanged = true;
		if ((((changedFlags & 14) ^ 6) <= 4 || !composer.f(spacing)) && (changedFlags & 6) != 4) {
			spacingChanged = false;
		}
		boolean changed = spacingChanged | (((changedFlags & 112) ^ 48) > 32 && composer.f(alignment)) || (changedFlags & 48) == 32;
		Object cached = composer.S();
		if (changed || cached == EmptyState.EMPTY) {
			cached = new LayoutPolicy(spacing, alignment);
			composer.p0(cached);
		}
		LayoutPolicy policy = (LayoutPolicy) cached;
		composer.p(false);
		return policy;
	}
}
