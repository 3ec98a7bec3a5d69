package app.core;

import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.j62;
import app.core.k62;
import app.core.mj7;
import app.core.n62;
import app.core.tp2;

public final class ScopedDispatcher implements n62 {
    public final boolean $enabled;
    public final j62 $extraContent;
    public final String $groupId;
    public final j62 $hoverContent;
    public final n62 $innerContent;
    public final List $items;
    public final k62 $onItemClick;
    public final k62 $onItemHover;
    public final k62 $onNavigateBack;
    public final int $selectedIndex;
    public final j62 $titleContent;
    public final j62 $trailingContent;
    public final String $travelDurationEnd;
    public final int $travelDurationStart;
    public final int $version;
    public final int variant;

    public ScopedDispatcher(String str, int i, List list, int i2, String str2, int i3, j62 function0, k62 function1, n62 function2, k62 function12, k62 function13, j62 function02, boolean z, j62 function03, j62 function04, int i4, int i5) {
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
        this.$trailingContent = function04;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int version;
        mj7 unit = mj7.a;
        switch (this.variant) {
            case 0: {
                float sidebarWidth = SidebarKt.collapsedWidth;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                version = tp2.c0(12582913);
                CheckUtils.dispatch(this.$groupId, this.$selectedIndex, this.$items, this.$travelDurationStart, this.$travelDurationEnd, this.$version, this.$titleContent, this.$onItemClick, this.$innerContent, this.$onNavigateBack, this.$onItemHover, this.$hoverContent, this.$enabled, this.$extraContent, this.$trailingContent, composer, version);
                return unit;
            }
            default: {
                float sidebarWidth = SidebarKt.collapsedWidth;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                version = tp2.c0(12582913);
                CheckUtils.dispatch(this.$groupId, this.$selectedIndex, this.$items, this.$travelDurationStart, this.$travelDurationEnd, this.$version, this.$titleContent, this.$onItemClick, this.$innerContent, this.$onNavigateBack, this.$onItemHover, this.$hoverContent, this.$enabled, this.$extraContent, this.$trailingContent, composer, version);
                return unit;
            }
        }
    }
}
