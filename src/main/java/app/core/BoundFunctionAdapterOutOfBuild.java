// Cases of BoundFunctionAdapter left out of the build: cases 3 to 7 (and the PlayerViewModel constructor that builds them) call PlayerViewModel members that exist nowhere (selectEpisode, selectCategory, loadChannelsForCategory); nothing on the app's start path constructs them.
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;
import androidx.collection.MutableScatterMap;
import java.util.LinkedHashSet;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import android.os.RemoteException;
import android.util.Log;
import com.velranix.app.data.dto.ChannelDto;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

// --- BoundFunctionAdapter: constructor for the PlayerViewModel indexes (after the SettingsViewModel constructor) ---
    public BoundFunctionAdapter(PlayerViewModel viewModel, int index) {
        // Only index 5 reports loadChannelsForCategory; every other index reports selectCategory.
        super(1, 0, PlayerViewModel.class, viewModel, index == 5 ? "loadChannelsForCategory" : "selectCategory",
              index == 5 ? "loadChannelsForCategory(I)V" : "selectCategory(I)V");
        this.arity = index;
    }


// --- BoundFunctionAdapter: invoke, switch (arity) cases 3 to 7 (between case 2 and case 8) ---
            case 3: {
                int episodeNumber = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).selectEpisode(episodeNumber);
                return Unit.INSTANCE;
            }
            case 4: {
                int position = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).selectCategory(position);
                return Unit.INSTANCE;
            }
            case 5: {
                int categoryIndex = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).loadChannelsForCategory(categoryIndex);
                return Unit.INSTANCE;
            }
            case 6: {
                int position = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).selectCategory(position);
                return Unit.INSTANCE;
            }
            case 7: {
                int categoryIndex = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).loadChannelsForCategory(categoryIndex);
                return Unit.INSTANCE;
            }
