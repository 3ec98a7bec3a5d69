// Cases of IndexedLambda left out of the build. Cases 0 and 1 repeat ChannelCacheDao_Impl's getByCategory and
// deleteByCategory statements: that Impl (Room's Java code generation) runs them in its own inline lambdas and has no
// bindIndexAndQuery/bindIndexAndExecute statics. Case 5 (a LazyVerticalGrid's items call) names GridScope,
// GridContentSingletons.itemContent and ContentTypeLambda, which exist nowhere; nothing constructs it.
// Moved unchanged from IndexedLambda.invoke()'s switch (kind), with the imports they use.
import com.velranix.app.core.cache.ChannelCacheDao_Impl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
            case 0:
                return ChannelCacheDao_Impl.bindIndexAndQuery(this.index, (DbConnection) p0);
            case 1:
                return ChannelCacheDao_Impl.bindIndexAndExecute(this.index, (DbConnection) p0);
            case 5: {
                GridScope gridScope = (GridScope) p0;
                ComposableLambdaImpl itemContent = GridContentSingletons.itemContent;
                ContentTypeLambda contentType = ContentTypeLambda.INSTANCE;
                gridScope.items(this.index, null, null, contentType, itemContent);
                return UnitValue.INSTANCE;
            }
