// Cases of StateAction2 left out of the build: they copy Compose internals (0 and 4: checkNotNull on a remembered
// LayoutCoordinates, here Quantity; 7, 8 and 9: the lazy grid and list item-provider lambdas, GridContent, LazyLayoutContent,
// ListContent); nothing on the app's start path constructs them.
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
