package app.core;

import com.velranix.app.core.cache.FavouriteChannelDao_Impl;
import com.velranix.app.core.cache.FavouriteRadioDao_Impl;
import com.velranix.app.core.cache.FinishedWatchDao_Impl;
import com.velranix.app.core.cache.HomePageCacheDao_Impl;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * caseIndex picks one fixed behavior for invoke. The numbers are also used inside this class:
 * cases 17, 22 and 25 build cases 20, 24 and 21. obj must have the type the chosen case casts to,
 * or a ClassCastException is thrown.
 */
public final class MultiLambda implements UnaryFunction {
    public final int caseIndex;

    public MultiLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int caseIndex = this.caseIndex;
            int index = 0;
            switch (caseIndex) {
                case 0:
                    {
                        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                        ParamChecks.checkParameter(databaseConnection, "_connection");
                        // Counts downloads in the three active statuses. If no row comes back,
                        // index (still 0) is returned.
                        SQLiteStatement statement = databaseConnection.prepare("SELECT COUNT(*) FROM downloads WHERE status IN ('QUEUED','DOWNLOADING','RETRYING')");
                        int count;
                        try {
                            // The count is narrowed from long to int.
                            count = statement.step() ? (int) statement.getLong(0) : index;
                        } finally {
                            // The statement is closed even when step or getLong throws.
                            statement.close();
                        }
                        return count;
                    }
                case 1:
                    {
                        float spacing = SpacingDefaults.baseSpacing;
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    return Boolean.TRUE;
                case 3:
                    {
                        DashRepresentation representation = (DashRepresentation) obj;
                        ParamChecks.checkParameter(representation, "it");
                        HlsBitrateUtil bitrateUtil = HlsBitrateUtil.INSTANCE;
                        int height = representation.height;
                        long bitrate = representation.bitrate;
                        // A height of 0 or less is treated as unknown and derived from the bitrate
                        // instead.
                        return height <= 0 ? HlsBitrateUtil.heightForBitrate(bitrate) : height;
                    }
                case 4:
                    {
                        DashRepresentation representation = (DashRepresentation) obj;
                        ParamChecks.checkParameter(representation, "it");
                        return representation.bitrate;
                    }
                case 5:
                    {
                        DashRepresentation representation = (DashRepresentation) obj;
                        ParamChecks.checkParameter(representation, "it");
                        return representation.format;
                    }
                case 6:
                    return FavouriteChannelDao_Impl.getAllRows((SQLiteConnection) obj);
                case 7:
                    return FavouriteRadioDao_Impl.queryAll((SQLiteConnection) obj);
                case 8:
                    {
                        // Formats one byte as two lowercase hex digits. 10 gives "0a", and a
                        // negative byte such as -1 gives "ff".
                        Object[] formatArgs = {(byte) ((Byte) obj)};
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 9:
                    return FinishedWatchDao_Impl.queryObserveAll((SQLiteConnection) obj);
                case 10:
                    {
                        LayerScope layerScope = (LayerScope) obj;
                        ParamChecks.checkParameter(layerScope, "$this$graphicsLayer");
                        layerScope.setClip(false);
                        return UnitValue.INSTANCE;
                    }
                case 11:
                    // Listeners are called in list order while SnapshotGlobals.lock is held. The
                    // size is read once, before the loop.
                    synchronized (SnapshotGlobals.lock) {
                        Object listeners = SnapshotGlobals.listeners;
                        int size = ((Collection) listeners).size();
                        for (; index < size; index++) {
                            ((UnaryFunction) ((List) listeners).get(index)).invoke(obj);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 12:
                    ParamChecks.checkParameter((NavHostScope) obj, "$this$AnimatedContent");
                    // Fade durations are 450 in and 320 out; case 13 uses the shorter pair of 350
                    // and 250.
                    return TransitionSpecs.combine(FadeTransitions.fadeIn(AnimationSpecs.tween(450, 0, null, 6), 2),
                            FadeTransitions.fadeOut(AnimationSpecs.tween(320, 0, null, 6), 2));
                case 13:
                    ParamChecks.checkParameter((NavHostScope) obj, "$this$AnimatedContent");
                    return TransitionSpecs.combine(FadeTransitions.fadeIn(AnimationSpecs.tween(350, 0, null, 6), 2),
                            FadeTransitions.fadeOut(AnimationSpecs.tween(250, 0, null, 6), 2));
                case 14:
                    return HomePageCacheDao_Impl.loadAll((SQLiteConnection) obj);
                case 15:
                    return UnitValue.INSTANCE;
                case 16:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 17:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        // Pops back to "livetv" with case 20, which makes the pop inclusive, so
                        // the "livetv" entry is removed too.
                        options.popUpTo("livetv", new MultiLambda(20));
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 18:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 19:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 20:
                    {
                        PopUpOptions popUpOptions = (PopUpOptions) obj;
                        ParamChecks.checkParameter(popUpOptions, "$this$popUpTo");
                        popUpOptions.inclusive = true;
                        return UnitValue.INSTANCE;
                    }
                case 21:
                    {
                        PopUpOptions popUpOptions = (PopUpOptions) obj;
                        ParamChecks.checkParameter(popUpOptions, "$this$popUpTo");
                        popUpOptions.inclusive = true;
                        return UnitValue.INSTANCE;
                    }
                case 22:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        // Case 24 keeps "livetv" on the stack, and saved state is not restored.
                        options.popUpTo("livetv", new MultiLambda(24));
                        options.launchSingleTop = true;
                        options.restoreState = false;
                        return UnitValue.INSTANCE;
                    }
                case 23:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 24:
                    {
                        PopUpOptions popUpOptions = (PopUpOptions) obj;
                        ParamChecks.checkParameter(popUpOptions, "$this$popUpTo");
                        popUpOptions.inclusive = false;
                        return UnitValue.INSTANCE;
                    }
                case 25:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        // Case 21 makes the pop inclusive, as in case 17.
                        options.popUpTo("livetv", new MultiLambda(21));
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 26:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 27:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                case 28:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
                // Covers index 29 and any other value not listed. It behaves like case 16.
                default:
                    {
                        NavigateOptions options = (NavigateOptions) obj;
                        ParamChecks.checkParameter(options, "$this$navigate");
                        options.launchSingleTop = true;
                        return UnitValue.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this statement never completes normally. Checked
            // throwables pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
