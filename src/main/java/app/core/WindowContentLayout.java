/*
 * Compose host view inside a Window that measures, centers and lays out its single child, while
 * Content runs the composable held in the content state. When the window wraps its content,
 * measurement can cap the child by the available height. A child that outgrows its height can
 * switch the window to MATCH_PARENT, and incoming insets lose the gap already left around the
 * child.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class WindowContentLayout extends ComposeViewBase implements InsetsListener {
    /**
     * usesFullWidth turns off the height cap and the window switch to MATCH_PARENT. edgeToEdge
     * selects the per-SDK height helpers and disables both inset trimming and the window resize.
     */
    public boolean usesFullWidth;
    public boolean edgeToEdge;
    public boolean reservedFlag;
    public boolean shouldCreateComposition;
    public final Window window;
    /**
     * Mutable state holding the Function2 that Content invokes; it starts as DefaultContent.EMPTY.
     */
    public final StateHolder content;

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        // Trimming happens only when not edge-to-edge. A child at (10, 20, 90, 180) in a 100 by
        // 200 view removes 10, 20, 10 and 20 from the insets; a child flush with every edge leaves
        // the insets as they are.
        if (!this.edgeToEdge) {
            View child = getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, getWidth() - child.getRight());
            int bottom = Math.max(0, getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return windowInsets.impl.subtractInsets(left, top, right, bottom);
            }
        }
        return windowInsets;
    }

    public WindowContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = StateUtilKt.createMutableState(DefaultContent.EMPTY);
        WeakHashMap tags = ViewSupport.tags;
        ViewSupportCompat.setInsetsListener(this, this);
        ViewSupport.setDelegate(this, new LayoutDelegate(this, 1));
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(1735448596);
        // dirty is 4 when the composer sees a new instance and 2 otherwise, combined with changed.
        // shouldExecute uses it to decide whether the content runs or the group is skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((Function2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(changed, 6, this));
        }
    }

    @Override
    public final void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child3 = getChildAt(0);
        if (child3 == null) {
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int childWidth = child3.getMeasuredWidth();
        int childHeight = child3.getMeasuredHeight();
        // Center the child inside the padded area
        int childLeft = getPaddingLeft() + (right - left - childWidth - horizontalPadding) / 2;
        int childTop = getPaddingTop() + (bottom - top - childHeight - verticalPadding) / 2;
        // Width 300, padding 10 on each side and a child 200 wide give left = 10 + (300 - 200 -
        // 20) / 2 = 50. A child larger than the padded area gets a negative offset.
        child3.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child2 = getChildAt(0);
        if (child2 == null) {
            super.measureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int maxHeight;
        // The cap applies only when the height spec is AT_MOST (Integer.MIN_VALUE), usesFullWidth
        // is off and the window height is WRAP_CONTENT (-2).
        if (heightMode == Integer.MIN_VALUE && !usesFullWidth && window.getAttributes().height == -2) {
            if (!edgeToEdge) {
                // One pixel more than allowed lets the child measure taller than heightSize, which
                // the check after setMeasuredDimension detects as overflow.
                maxHeight = heightSize + 1;
            } else {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 30) {
                    maxHeight = WindowHeightsLegacy.INSTANCE.availableHeight(window);
                } else if (sdk < 32) {
                    maxHeight = WindowHeightsApi30.INSTANCE.availableHeight(window);
                } else {
                    maxHeight = heightSize;
                }
            }
        } else {
            maxHeight = heightSize;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        int availableWidth = widthSize - horizontalPadding;
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = maxHeight - verticalPadding;
        if (availableHeight < 0) {
            availableHeight = 0;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED (0) specs pass through unchanged; any other mode becomes AT_MOST of the size
        // left after padding, clamped at zero.
        child2.measure(
                widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : widthMeasureSpec,
                heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        // Own size: EXACTLY (1073741824) keeps the spec size, AT_MOST takes the smaller of the
        // spec and child plus padding, and UNSPECIFIED takes child plus padding.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                widthSize = child2.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            widthSize = Math.min(widthSize, child2.getMeasuredWidth() + horizontalPadding);
        }
        int measuredHeight;
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 1073741824) {
                measuredHeight = child2.getMeasuredHeight() + verticalPadding;
            } else {
                measuredHeight = heightSize;
            }
        } else {
            measuredHeight = Math.min(heightSize, child2.getMeasuredHeight() + verticalPadding);
        }

        setMeasuredDimension(widthSize, measuredHeight);
        // Take AT_MOST 800 with no padding, not edge-to-edge: the child may measure 801 and the
        // view's own height stays 800. Since 801 exceeds 800, the window gets the
        // Integer.MIN_VALUE flag and, unless usesFullWidth is set, MATCH_PARENT (-1) in both
        // directions.
        if (!edgeToEdge && child2.getMeasuredHeight() + verticalPadding > heightSize
                && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!usesFullWidth) {
                window.setLayout(-1, -1);
            }
        }
    }
}
