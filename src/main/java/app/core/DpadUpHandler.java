/*
 * Handles a D-pad up press on a screen of rows. When the row index held in $cIntArrays is 0, it
 * logs and hands control to the optional top-navigation callback. Otherwise it logs and asks
 * CheckUtils.moveToSection to move back one section, passing along the captured section list,
 * channel, focus, scroll, position and selection state.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class DpadUpHandler implements NoArgFunction {
    public final int $sectionIndex;
    public final NoArgFunction $onTopNav;
    public final IntValueState $cIntArrays;
    public final ArrayList $nextSection;
    public final int $currentChannel;
    public final IntValueState $focusTarget;
    public final MutableState $scope;
    public final FocusRequester $focusRequester;
    public final ItemPositionMap $itemPositions;
    public final Map $channels;
    public final MutableState $selectedMode;
    public final IntValueState $button;

    public DpadUpHandler(int sectionIndex, NoArgFunction onTopNav, IntValueState cIntArrays, ArrayList nextSection, int currentChannel, IntValueState focusTarget, MutableState scope, FocusRequester focusRequester, ItemPositionMap itemPositions, Map channels, MutableState selectedMode, IntValueState button) {
        this.$sectionIndex = sectionIndex;
        this.$onTopNav = onTopNav;
        this.$cIntArrays = cIntArrays;
        this.$nextSection = nextSection;
        this.$currentChannel = currentChannel;
        this.$focusTarget = focusTarget;
        this.$scope = scope;
        this.$focusRequester = focusRequester;
        this.$itemPositions = itemPositions;
        this.$channels = channels;
        this.$selectedMode = selectedMode;
        this.$button = button;
    }

    @Override
    public final Object invoke() {
        // Row 0 is the first row, so an up press from there leaves this screen's rows rather than
        // moving between sections.
        if (this.$cIntArrays.getCurrent() == 0) {
            Integer valueOf = this.$sectionIndex;
            SettingsRouter.log("Dpad", "up from first row — delegate to top nav", LogUtils.mapOf(new Pair("sectionIndex", valueOf)));
            NoArgFunction onTopNav = this.$onTopNav;
            // The callback may be null; in that case an up press on the first row only logs.
            if (onTopNav != null) {
                onTopNav.invoke();
            }
        } else {
            Integer valueOf2 = this.$cIntArrays.getCurrent();
            SettingsRouter.log("Dpad", "up to previous section requested", LogUtils.mapOf(new Pair("fromIndex", valueOf2)));
            // The trailing -1 asks for the section before the current one, matching the logged
            // request. The current row index is logged as fromIndex.
            CheckUtils.moveToSection(this.$nextSection, this.$currentChannel, this.$cIntArrays, this.$focusTarget, this.$scope, this.$focusRequester, this.$itemPositions, this.$channels, this.$selectedMode, this.$button, -1);
        }
        return UnitValue.INSTANCE;
    }
}
