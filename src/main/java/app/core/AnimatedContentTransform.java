/*
 * Renders the channel list inside an animated content switch, choosing which list to show from the
 * first element of the pair it receives. A key of -1 shows allItems. Any other key looks up the
 * ChannelGroup with that id in groups and shows its channels, or defaultItems when no group
 * matches or the group's channels are null. The primary and secondary actions are merged into one
 * remembered ChainedAction before every argument is handed to ChannelListScreen.channelList.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

public final class AnimatedContentTransform implements ComposableContent {
    /**
     * Raw lists: groups must hold only ChannelGroup elements, since the lookup casts each one.
     */
    public final List allItems;
    public final List groups;
    public final List defaultItems;
    public final int startIndex;
    public final Integer selectedId;
    public final boolean focusEnabled;
    public final Function1 primaryAction;
    public final Function0 secondaryAction;
    public final ItemHandler itemHandler;
    public final Function1 extraAction;

    public AnimatedContentTransform(List allItems, List groups, List defaultItems, int startIndex, Integer selectedId, boolean focusEnabled, Function1 primaryAction, Function0 secondaryAction, ItemHandler itemHandler, Function1 extraAction) {
        this.allItems = allItems;
        this.groups = groups;
        this.defaultItems = defaultItems;
        this.startIndex = startIndex;
        this.selectedId = selectedId;
        this.focusEnabled = focusEnabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.itemHandler = itemHandler;
        this.extraAction = extraAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        Pair destruct = (Pair) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        NullChecks.checkParameter(animatedContentScope, "$this$AnimatedContent");
        NullChecks.checkParameter(destruct, "$destruct$");
        // The key is the pair's first element, so it must be a Number. For example, (-1, x) shows
        // allItems and (7, x) shows group 7's channels.
        int iIntValue = ((Number) destruct.getFirst()).intValue();
        List items;
        if (iIntValue != -1) {
            // Look up the group whose id matches the key; fall back to the default items.
            Iterator iterator = ((Iterable) this.groups).iterator();
            Object candidate;
            // Linear scan where the first matching id wins. Candidate ends as null once the
            // iterator runs out, which routes to defaultItems below.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((ChannelGroup) candidate).id != iIntValue);
            ChannelGroup group = (ChannelGroup) candidate;
            if (group == null || (items = group.channels) == null) {
                items = this.defaultItems;
            }
        } else {
            items = this.allItems;
        }
        // The remembered ChainedAction is rebuilt only when either action instance changed or
        // nothing has been stored yet. With the same actions, every recomposition gets the same
        // object.
        composer.startReplaceGroup(-1633490746);
        Function1 primary = this.primaryAction;
        boolean changed = composer.changed(primary);
        Function0 secondary = this.secondaryAction;
        boolean anyChanged = changed | composer.changed(secondary);
        Object remembered = composer.rememberedValue();
        if (anyChanged || remembered == ComposerSentinels.EMPTY) {
            remembered = new ChainedAction(primary, secondary, 1);
            composer.updateRememberedValue(remembered);
        }
        Function0 combinedAction = (Function0) remembered;
        // The replace group must close before channelList emits its own content.
        composer.endReplaceGroup();
        // Passes the chosen items and this instance's settings straight through, with the merged
        // action in place of the two separate ones.
        ChannelListScreen.channelList(items, this.startIndex, this.selectedId, this.focusEnabled, combinedAction, this.itemHandler, this.extraAction, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0, 8064);
        return Unit.INSTANCE;
    }
}
