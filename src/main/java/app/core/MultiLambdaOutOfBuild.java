// Cases of MultiLambda left out of the build; nothing constructs them. Case 11 copies Compose runtime's Snapshot internals (the global write observers
// called under the snapshot lock: SnapshotGlobals). Cases 16-29 and the default are NavController.navigate option
// blocks: NavigateOptions and PopUpOptions are navigation's NavOptionsBuilder and PopUpToBuilder, whose Kotlin
// properties Java sets only through setters, so each case's lines would have to be rewritten; no caller builds them.
// Case 14 names HomePageCacheDao_Impl.loadAll, a read that DAO lacks (its one argument-free statement is deleteAll).
// Moved unchanged from MultiLambda.invoke()'s switch (caseIndex), with the import case 14 uses.
import com.velranix.app.core.cache.HomePageCacheDao_Impl;
                case 14:
                    return HomePageCacheDao_Impl.loadAll((SQLiteConnection) obj);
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
