// Cases of StateAction2 left out of the build: copies of Compose foundation's own lambdas (androidx.compose.foundation:
// foundation-android), which the library runs itself: 7 and 9 are rememberLazyGridItemProviderLambda's and
// rememberLazyListItemProviderLambda's intervalContentState blocks (GridContent and ListContent are LazyGridIntervalContent
// and LazyListIntervalContent, built from latestContent.value), 8 is LazyLayout's read of the current item provider
// ({ itemProvider.value() }, LazyLayoutContent the LazyLayoutItemProvider), and 0 and 4 are checkNotNull on a remembered
// LayoutCoordinates (here Quantity). Bridging the names would compile the same library code twice; nothing in the
// build constructs these ids.
package app.core;

import kotlin.KotlinNothingValueException;

// The cases of StateAction2.invoke (switch (this.actionId)), moved here unchanged.
            // Cases 0 and 4 need the cell to hold a non-null value. On null the problem is
            // reported first and then thrown, so callers never receive null from these ids.
            case 0:
                Quantity textMeasurer = (Quantity) this.state.getValue();
                if (textMeasurer == null) {
                    ErrorReporter.report("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return textMeasurer;
            case 4:
                Quantity textMeasurer2 = (Quantity) this.state.getValue();
                if (textMeasurer2 == null) {
                    ErrorReporter.report("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return textMeasurer2;
            case 7:
                return new GridContent((Func1) this.state.getValue());
            case 8:
                // The cell holds a factory that is invoked on every call. Each invocation of this
                // action therefore produces a fresh result.
                return (LazyLayoutContent) ((Func0) this.state.getValue()).invoke();
            case 9:
                return new ListContent((Func1) this.state.getValue());
