/*
 * Gives each call site a LayoutPolicy. The default pair of spacing and alignment gets one shared
 * static instance in its own replace group. Other pairs are remembered in the composer slot and
 * rebuilt only when an input changed or the slot is empty.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.tp2;
import app.core.wt;

public abstract class ComposeCache {
	public static final LayoutPolicy defaultValue = new LayoutPolicy(wt.a, Alignments.DEFAULT);

	public static final LayoutPolicy remember(SpacingRule spacing, CrossAlignment alignment, Composer composer, int changedFlags) {
		if (tp2.g(spacing, wt.a) && tp2.g(alignment, Alignments.DEFAULT)) {
			composer.startReplaceGroup(-1073830487);
			composer.endReplaceGroup();
			return defaultValue;
		}
		composer.startReplaceGroup(-1073779616);
		boolean spacingChanged = true;
		// Bits 1 to 3 of changedFlags describe spacing and bits 4 to 6 describe alignment. The
		// composer is asked only when those bits leave the answer open, and a value of 4 (or 32
		// for alignment) forces a rebuild.
		if ((((changedFlags & 14) ^ 6) <= 4 || !composer.changed(spacing)) && (changedFlags & 6) != 4) {
			spacingChanged = false;
		}
		boolean changed = spacingChanged | (((changedFlags & 112) ^ 48) > 32 && composer.changed(alignment)) || (changedFlags & 48) == 32;
		Object cached = composer.rememberedValue();
		// EmptyState.EMPTY is what the slot holds before anything was remembered, as on first
		// composition.
		if (changed || cached == EmptyState.EMPTY) {
			cached = new LayoutPolicy(spacing, alignment);
			composer.updateRememberedValue(cached);
		}
		LayoutPolicy policy = (LayoutPolicy) cached;
		composer.endReplaceGroup();
		return policy;
	}
}
