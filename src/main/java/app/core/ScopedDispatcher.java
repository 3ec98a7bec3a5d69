/*
 * Composable content callback that captures fifteen values at construction. Each time Compose
 * invokes it with a Composer and an Integer, it forwards all fifteen to CheckUtils.dispatch,
 * together with that Composer and a flags value from tp2.c0. The variant chosen at construction is
 * stored, and both the constructor and invoke run the same code for variant 0 and for the default
 * branch. invoke always returns the Unit from mj7.a.
 */
package app.core;

import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Fields named with a leading $ are the captured values, passed to dispatch in a fixed order.
 */
public final class ScopedDispatcher implements Function2 {
    public final boolean $enabled;
    public final Function0 $extraContent;
    public final String $groupId;
    public final Function0 $hoverContent;
    public final Function2 $innerContent;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemHover;
    public final Function1 $onNavigateBack;
    public final int $selectedIndex;
    public final Function0 $titleContent;
    public final Function0 $trailingContent;
    public final String $travelDurationEnd;
    public final int $travelDurationStart;
    /**
     * Captured int passed sixth to dispatch. It is not the local named version inside invoke.
     */
    public final int $version;
    /**
     * Selects the branch in both the constructor and invoke.
     */
    public final int variant;

    /**
     * Parameters map in order. str, i, list, i2, str2 and i3 go to $groupId, $selectedIndex,
     * $items, $travelDurationStart, $travelDurationEnd and $version. The next six functions go to
     * title content, item click, inner content, navigate back, item hover and hover content. z
     * goes to $enabled, function03 and function04 to extra and trailing content, and i5 to
     * variant.
     */
    public ScopedDispatcher(String str, int i, List list, int i2, String str2, int i3, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function0 function02, boolean z, Function0 function03, Function0 function04, int i4, int i5) {
        this.variant = i5;
        switch (i5) {
            case 1: {
                float sidebarWidth = SidebarKt.collapsedWidth;
                this.$groupId = str;
                this.$selectedIndex = i;
                this.$items = list;
                this.$travelDurationStart = i2;
                this.$travelDurationEnd = str2;
                this.$version = i3;
                this.$titleContent = function0;
                this.$onItemClick = function1;
                this.$innerContent = function2;
                this.$onNavigateBack = function12;
                this.$onItemHover = function13;
                this.$hoverContent = function02;
                this.$enabled = z;
                this.$extraContent = function03;
                break;
            }
            default: {
                float sidebarWidth = SidebarKt.collapsedWidth;
                this.$groupId = str;
                this.$selectedIndex = i;
                this.$items = list;
                this.$travelDurationStart = i2;
                this.$travelDurationEnd = str2;
                this.$version = i3;
                this.$titleContent = function0;
                this.$onItemClick = function1;
                this.$innerContent = function2;
                this.$onNavigateBack = function12;
                this.$onItemHover = function13;
                this.$hoverContent = function02;
                this.$enabled = z;
                this.$extraContent = function03;
                break;
            }
        }
        // Assigned after the switch, so it is set whichever branch runs.
        this.$trailingContent = function04;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int version;
        Unit unit = mj7.a;
        switch (this.variant) {
            case 0: {
                float sidebarWidth = SidebarKt.collapsedWidth;
                // object must be a Composer and object2 an Integer; any other type raises
                // ClassCastException at these casts.
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The local version holds the flags from tp2.c0 and goes last to dispatch, after
                // the Composer.
                version = tp2.c0(12582913);
                // The argument order must match dispatch's parameters. The two Strings and the
                // three ints share types, so a swap among them compiles unnoticed.
                CheckUtils.dispatch(this.$groupId, this.$selectedIndex, this.$items, this.$travelDurationStart, this.$travelDurationEnd, this.$version, this.$titleContent, this.$onItemClick, this.$innerContent, this.$onNavigateBack, this.$onItemHover, this.$hoverContent, this.$enabled, this.$extraContent, this.$trailingContent, composer, version);
                return unit;
            }
            default: {
                float sidebarWidth = SidebarKt.collapsedWidth;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                version = tp2.c0(12582913);
                // Repeats the variant 0 call with the same arguments.
                CheckUtils.dispatch(this.$groupId, this.$selectedIndex, this.$items, this.$travelDurationStart, this.$travelDurationEnd, this.$version, this.$titleContent, this.$onItemClick, this.$innerContent, this.$onNavigateBack, this.$onItemHover, this.$hoverContent, this.$enabled, this.$extraContent, this.$trailingContent, composer, version);
                return unit;
            }
        }
    }
}
