/*
 * Implements a no-argument callback with two behaviours, chosen by kind, which each constructor
 * fixes. Kind 0 calls one of two LiveTvComposables focus-logging methods, depending on the focus
 * trigger. Kind 1 writes a debug log entry that describes a channel row's inputs. The four Object
 * fields hold different types for each kind, so each branch casts them back to what its
 * constructor stored. Kind 1 also spells out, as text, which list index focus would target: a
 * focus restore is checked first, then an empty list, then a search by channel id, and last the
 * fallback initial index. Both branches return mj7.a.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.ChannelDtoKt;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import app.core.mj7;
import app.core.ob3;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;

public final class ChannelRowLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 comes from the nine-state constructor and 1 from the
     * category constructor.
     */
    public final int kind;
    /**
     * The slots primary, secondary, tertiary and quaternary take their types from the constructor
     * that filled them, and invoke casts them according to kind.
     */
    public final Object quaternary;
    public final Object tertiary;
    public final Integer focusChannelId;
    public final MutableState stateFlag;
    public final ParcelableIntState focusTrigger;
    public final MutableState focusFlag;
    public final int initialIndex;
    public final Object primary;
    public final Object secondary;

    /**
     * For kind 1, primary is the category, secondary its channel list, tertiary the pending player
     * restore and quaternary the restore focus channel id.
     */
    public ChannelRowLambda(CategoryChannel categoryChannel, List list, int i, Integer num, PlayerRestoreState pendingRestore, Integer num2, MutableState mutableState, MutableState mutableState2, ParcelableIntState parcelableIntState) {
        this.kind = 1;
        this.primary = categoryChannel;
        this.secondary = list;
        this.initialIndex = i;
        this.focusChannelId = num;
        this.tertiary = pendingRestore;
        this.quaternary = num2;
        this.stateFlag = mutableState;
        this.focusFlag = mutableState2;
        this.focusTrigger = parcelableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A current trigger value of 1 logs favourites focus using only primary; any other
                // value passes all the remaining state to logTriggerFocus.
                if (this.focusTrigger.getCurrent() == 1) {
                    LiveTvComposables.logFavouritesFocus((ParcelableIntState) this.primary);
                } else {
                    LiveTvComposables.logTriggerFocus(this.initialIndex, this.focusChannelId, (ParcelableIntState) this.secondary, this.stateFlag, this.focusFlag, (MutableState) this.quaternary, (ParcelableIntState) this.tertiary);
                }
                return mj7.a;
            default:
                CategoryChannel categoryChannel = (CategoryChannel) this.primary;
                List list = (List) this.secondary;
                PlayerRestoreState pendingRestore = (PlayerRestoreState) this.tertiary;
                Integer num = (Integer) this.quaternary;
                Pair pair = new Pair("categoryId", categoryChannel.id);
                Pair pair2 = new Pair("categoryName", categoryChannel.name);
                Pair pair3 = new Pair("channelCount", Integer.valueOf(list.size()));
                int i = this.initialIndex;
                Pair pair4 = new Pair("initialIndex", Integer.valueOf(i));
                Integer num2 = this.focusChannelId;
                Pair pair5 = new Pair("focusChannelId", num2);
                MutableState mutableState = this.stateFlag;
                MutableState mutableState2 = this.focusFlag;
                // The same check runs again, with identical arguments, when the resolve text is
                // chosen below.
                boolean zShouldRestoreFocus = LiveTvComposables.shouldRestoreFocus(pendingRestore, mutableState, mutableState2);
                Pair pair6 = new Pair("focusToFirst", Boolean.valueOf(zShouldRestoreFocus));
                // focusFlag must hold a FocusMode, and its enum name is what gets logged.
                String strName = ((FocusMode) mutableState2.getValue()).name();
                Pair pair7 = new Pair("focusMode", strName);
                Integer current = this.focusTrigger.getCurrent();
                Pair pair8 = new Pair("focusTrigger", current);
                Pair pair9 = new Pair("pendingPlayerRestore", pendingRestore);
                Pair pair10 = new Pair("restoreFocusChannelId", num);
                String strConcatWithInt;
                // Branch order matters: a focus restore forces target 0 even when a focus id is
                // set, and an empty list is reported before any search is tried.
                if (LiveTvComposables.shouldRestoreFocus(pendingRestore, mutableState, mutableState2)) {
                    strConcatWithInt = "focusToFirst=true -> target=0";
                } else if (list.isEmpty()) {
                    strConcatWithInt = "channels empty -> target=0";
                } else if (num2 != null) {
                    int intValue = num2.intValue();
                    // position of the channel with the focused id, -1 when absent
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        // The loop stops at the first match, so with duplicate ids the earliest
                        // position wins; for ids [5, 9, 9] and focus id 9 the index is 1.
                        if (((ChannelDto) iterator.next()).getId() == intValue) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        // Example: focus id 9 at index 1 gives "focusChannelId=9 -> index=1 ("
                        // followed by the processed display title and a closing parenthesis.
                        String title = XNSourcingSource.firstReason(20, ChannelDtoKt.displayTitle((ChannelDto) list.get(index)));
                        strConcatWithInt = StringConcat.finish(ob3.p("focusChannelId=", intValue, " -> index=", index, " ("), title, ")");
                    } else {
                        // The id is absent from a non-empty list, so the text reports the id
                        // together with initialIndex as the fallback.
                        strConcatWithInt = HashUtils.concatWithInts("focusChannelId=", intValue, i, " NOT IN LIST -> fallbackIndex=");
                    }
                } else {
                    strConcatWithInt = UtilityHelpers.concatWithInt(i, "no focusChannelId -> fallbackIndex=");
                }
                // All twelve pairs, including the resolve text and a formatted channel list, go
                // into one map that is logged under the RowCompose tag.
                DebugLog.logWithExtras(
                    "RowCompose",
                    "ChannelRow props",
                    MapUtils.toMap(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, new Pair("resolve", strConcatWithInt), new Pair("channels", DebugLog.formatChannelList(list))})
                );
                return mj7.a;
        }
    }

    /**
     * For kind 0, primary and secondary are int states for the two focus logs, quaternary is a
     * MutableState and tertiary is another int state.
     */
    public ChannelRowLambda(ParcelableIntState parcelableIntState, ParcelableIntState parcelableIntState2, int i, Integer num, ParcelableIntState parcelableIntState3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ParcelableIntState parcelableIntState4) {
        this.kind = 0;
        this.focusTrigger = parcelableIntState;
        this.primary = parcelableIntState2;
        this.initialIndex = i;
        this.focusChannelId = num;
        this.secondary = parcelableIntState3;
        this.stateFlag = mutableState;
        this.focusFlag = mutableState2;
        this.quaternary = mutableState3;
        this.tertiary = parcelableIntState4;
    }
}
