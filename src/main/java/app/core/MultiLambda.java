/*
 * One Function1 class that stands in for many small lambdas. The caseIndex chosen at construction
 * picks a branch in invoke: a count query on downloads, DAO row queries, accessors on a DASH
 * representation, hex formatting of a byte, a graphics-layer setting, fade transitions for
 * animated content, and constant results. Any throwable raised inside is rethrown unchanged
 * through sneakyThrow, and an unlisted index raises IllegalArgumentException.
 */
package app.core;

import com.velranix.app.core.cache.FavouriteChannelDao_Impl;
import com.velranix.app.core.cache.FavouriteRadioDao_Impl;
import com.velranix.app.core.cache.FinishedWatchDao_Impl;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

public final class MultiLambda implements Function1 {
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
                        // Counts downloads whose status is QUEUED, DOWNLOADING or RETRYING; the
                        // statement is closed in finally even when stepping or reading fails.
                        SQLiteStatement statement = databaseConnection.prepare("SELECT COUNT(*) FROM downloads WHERE status IN ('QUEUED','DOWNLOADING','RETRYING')");
                        int count;
                        try {
                            // If step() yields no row the count is index, which is 0; the long
                            // result is narrowed to int.
                            count = statement.step() ? (int) statement.getLong(0) : index;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 1:
                    {
                        // The spacing value is read only for its side effect of class setup; the
                        // branch returns Unit.
                        float spacing = SpacingDefaults.baseSpacing;
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    return Boolean.TRUE;
                case 3:
                    {
                        DashRepresentation representation = (DashRepresentation) obj;
                        ParamChecks.checkParameter(representation, "it");
                        // The INSTANCE read is unused; heightForBitrate is called statically.
                        HlsBitrateUtil bitrateUtil = HlsBitrateUtil.INSTANCE;
                        int height = representation.height;
                        long bitrate = representation.bitrate;
                        // A height of 0 or less is treated as unknown and estimated from the
                        // bitrate; for example, height 720 is returned as is, while height 0
                        // returns heightForBitrate(bitrate).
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
                        // Formats one byte as two lowercase hex digits; Formatter treats a
                        // negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
                        Object[] formatArgs = {(byte) ((Byte) obj)};
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 9:
                    return FinishedWatchDao_Impl.queryObserveAll((SQLiteConnection) obj);
                case 10:
                    {
                        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                        ParamChecks.checkParameter(layerScope, "$this$graphicsLayer");
                        layerScope.setClip(false);
                        return UnitValue.INSTANCE;
                    }
                case 12:
                    ParamChecks.checkParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                    // Cross-fade: fade in over 450 ms while fading out over 320 ms.
                    return TransitionSpecs.combine(FadeTransitions.fadeIn(AnimationSpecs.tween(450, 0, null, 6), 2),
                            FadeTransitions.fadeOut(AnimationSpecs.tween(320, 0, null, 6), 2));
                case 13:
                    ParamChecks.checkParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                    // Same cross-fade with shorter timings: 350 ms in, 250 ms out.
                    return TransitionSpecs.combine(FadeTransitions.fadeIn(AnimationSpecs.tween(350, 0, null, 6), 2),
                            FadeTransitions.fadeOut(AnimationSpecs.tween(250, 0, null, 6), 2));
                case 15:
                    return UnitValue.INSTANCE;
                default:
                    // Indices 11 and 14, and any value outside 0 to 15, end up here.
                    throw new IllegalArgumentException("MultiLambda case " + caseIndex + " is out of the build (MultiLambdaOutOfBuild.java)");
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke exactly as thrown, including the
            // IllegalArgumentException from default.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable propagates as is and
        // the method never returns normally.
        throw (T) thrown;
    }
}
