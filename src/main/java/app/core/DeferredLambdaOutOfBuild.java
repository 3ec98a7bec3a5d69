/*
 * Runs one of three deferred callbacks chosen by kind, each working from the captured payload,
 * extra and index fields and the single invoke argument. The only constructor builds kind 4 from a
 * rn7 modifier, a Placeable and an index. Kind 1 sweeps a hash set of scope instances and drops
 * those whose stored token differs from the current one. Kinds 2 and 4 place a Placeable at an
 * offset derived from scroll state, and every branch returns mj7.a.
 */
package app.core;

import app.core.a76;
import androidx.compose.ui.geometry.Rect;
import app.core.c57;
import app.core.fa8;
import app.core.fl4;
import app.core.i67;
import app.core.jr0;
import app.core.np6;
import app.core.qr0;
import app.core.rb1;
import app.core.rn7;
import app.core.rq5;
import app.core.s75;
import app.core.sk4;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.foundation.gestures.Orientation;

/** Copies of Compose internals merged into DeferredLambda: the snapshot observer's scope sweep (kind 1), a scroll node's placement (kind 2) and a text field's placement (kind 4). Out of the build. */
final class DeferredLambdaOutOfBuild {

    /**
     * Any value other than 1 or 2 falls to the default branch that kind 4 uses.
     */
    private final int kind;
    private final Object payload;
    private final Object extra;
    /**
     * Read per kind: the current token in kind 1, the upper bound of the scroll offset in kind 2,
     * and an argument to scrollerPosition.a in kind 4.
     */
    private final int index;

    public DeferredLambdaOutOfBuild(rn7 modifier,
                          Placeable placeable, int index) {
        this.kind = 4;
        this.payload = modifier;
        this.extra = placeable;
        this.index = index;
    }

    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                rq5 openScope = (rq5) this.payload;
                int token = this.index;
                sk4 scopeSet = (sk4) this.extra;
                jr0 node = (jr0) arg;
                // The sweep runs only when the scope's e still equals the token, tp2.g accepts the
                // set with openScope.f, and the argument is a qr0; otherwise nothing changes.
                if (openScope.e == token && tp2.g(scopeSet, openScope.f) && node instanceof qr0) {
                    long[] metadata = scopeSet.a;
                    int groupIndex = 0;
                    int lastGroup = metadata.length - 2;
                    if (0 <= lastGroup) {
                        while (true) {
                            long word = metadata[groupIndex];
                            // A group is skipped only when all eight bytes have the top bit set
                            // and the lowest bit clear, which no full slot (a byte below 128) can
                            // match.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // the last group may hold fewer than 8 slots
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                // slotCount is 8 before the last group and 7 on it: with lastGroup
                                // 2, groupIndex 0 gives ~(-2) = 1, shifted to 0, while groupIndex
                                // 2 gives ~0 = -1, shifted to 1.
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks a full slot, and the shift at
                                    // the end of the loop brings the next slot's byte into the low
                                    // eight bits.
                                    if ((word & 255) < 128) {
                                        // Each group covers eight entries, so group 1, slot 3 is
                                        // entry 11 of the b and c arrays.
                                        int entryIndex = (groupIndex << 3) + slot;
                                        Object instance = scopeSet.b[entryIndex];
                                        boolean stale = scopeSet.c[entryIndex] != token;
                                        if (stale) {
                                            qr0 observer = (qr0) node;
                                            fl4 observations = observer.z;
                                            fa8.A(observations, instance, openScope);
                                            // For rb1 instances, observer.C goes to fa8.B only
                                            // when observations.c no longer reports the instance,
                                            // and openScope.g.k is called only when g is not null.
                                            if (instance instanceof rb1) {
                                                rb1 composable = (rb1) instance;
                                                if (!observations.c(composable)) {
                                                    fa8.B(observer.C, composable);
                                                }
                                                fl4 derivedStates = openScope.g;
                                                if (derivedStates != null) {
                                                    derivedStates.k(instance);
                                                }
                                            }
                                        }
                                        // The entry is removed only after the observer updates,
                                        // and the loop keeps reading its local copy of word.
                                        if (stale) {
                                            scopeSet.f(entryIndex);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            } else {
                                groupIndex++;
                            }
                        }
                    }
                }
                return mj7.a;
            case 2:
                a76 scrollNode = (a76) this.payload;
                Placeable measurable = (Placeable) this.extra;
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
                // The scroll value is clamped to 0..index and negated: 150 with index 100 gives
                // -100, and -5 gives 0.
                int offset = (-Math.min(Math.max(scrollNode.H.a.f(), 0), this.index));
                boolean reversed = scrollNode.I;
                $this$layout.a = true;
                // When reversed, the offset is applied on y; otherwise it is applied on x.
                s75.l($this$layout, measurable, reversed ? 0 : offset, reversed ? offset : 0);
                $this$layout.a = false;
                return mj7.a;
            default:
                rn7 scrollModifier = (rn7) this.payload;
                Placeable placeable = (Placeable) this.extra;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                int cursorOffset = scrollModifier.c;
                c57 scrollerPosition = scrollModifier.b;
                TransformedText value = scrollModifier.d;
                i67 it = (i67) scrollModifier.e.invoke();
                i67 layout = it;
                Rect cursorRect = np6.a(placementScope, cursorOffset, value, layout != null ? layout.a : null, false, placeable.a);
                Orientation orientation = Orientation.Vertical;
                int containerSize = placeable.b;
                // This call must come before the placement below, which reads scrollerPosition.a
                // after it is updated from the cursor rectangle.
                scrollerPosition.a(orientation, cursorRect, this.index, containerSize);
                // The y position is the negated scroll value, rounded: 12.6 gives -13.
                s75.k(placementScope, placeable, 0, Math.round(-scrollerPosition.a.f()));
                return mj7.a;
        }
    }
}
