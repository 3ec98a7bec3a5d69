// Cases of SwitchedLambda left out of the build; nothing constructs them.
// Library copy: 25-28 (focusProperties blocks on Compose's FocusProperties internals: PlayerListener's onEnter/onExit/
// onPause with FocusRequesterTarget.Default).
// Repeat: 24 names MovieCacheDao_Impl.deleteAllRows, the deleteAll statement that Impl (Room's Java code generation) runs
// in its own inline lambda.
// Names that exist nowhere: 18, 20-23 and the default (LazyGrid span lambdas reading a static CompositionScope.lineSpan
// and DelayKt.spanOf).
// Moved unchanged from SwitchedLambda.invoke()'s switch (switching_field), with the imports they use.
import com.velranix.app.core.cache.MovieCacheDao_Impl;
import androidx.sqlite.SQLiteConnection;
            case 18:
                Intrinsics.checkNotNullParameter((CompositionScope) obj, "");
                return new GridItemSpan(DelayKt.spanOf(CompositionScope.lineSpan));
            case 20:
                Intrinsics.checkNotNullParameter((CompositionScope) obj, "");
                return new GridItemSpan(DelayKt.spanOf(CompositionScope.lineSpan));
            case 21:
                Intrinsics.checkNotNullParameter((CompositionScope) obj, "");
                return new GridItemSpan(DelayKt.spanOf(CompositionScope.lineSpan));
            case 22:
                Intrinsics.checkNotNullParameter((CompositionScope) obj, "");
                return new GridItemSpan(DelayKt.spanOf(CompositionScope.lineSpan));
            case 23:
                Intrinsics.checkNotNullParameter((CompositionScope) obj, "");
                return new GridItemSpan(DelayKt.spanOf(CompositionScope.lineSpan));
            case 24:
                return MovieCacheDao_Impl.deleteAllRows((SQLiteConnection) obj);
            case 25:
                PlayerListener playerListener = (PlayerListener) obj;
                Intrinsics.checkNotNullParameter(playerListener, "$this$focusProperties");
                playerListener.onEnter(FocusRequesterTarget.Default);
                playerListener.onExit(FocusRequesterTarget.Default);
                return Unit.INSTANCE;
            case 26:
                PlayerListener playerListener2 = (PlayerListener) obj;
                Intrinsics.checkNotNullParameter(playerListener2, "$this$focusProperties");
                playerListener2.onExit(FocusRequesterTarget.Default);
                return Unit.INSTANCE;
            case 27:
                PlayerListener playerListener3 = (PlayerListener) obj;
                Intrinsics.checkNotNullParameter(playerListener3, "$this$focusProperties");
                playerListener3.onEnter(FocusRequesterTarget.Default);
                playerListener3.onPause(FocusRequesterTarget.Default);
                return Unit.INSTANCE;
            case 28:
                PlayerListener playerListener4 = (PlayerListener) obj;
                Intrinsics.checkNotNullParameter(playerListener4, "$this$focusProperties");
                playerListener4.onEnter(FocusRequesterTarget.Default);
                playerListener4.onExit(FocusRequesterTarget.Default);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((CompositionScope) obj, "");
                return new GridItemSpan(DelayKt.spanOf(CompositionScope.lineSpan));
