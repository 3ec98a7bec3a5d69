// Cases of SuggestionClickAction left out of the build: kind 0 launches SuggestionSearchJob and kind 1 builds a lazy grid through jw2, GridItemContent, SwitchFunction's grid key and ListIndexLambda, names that exist nowhere or copy Compose's lazy-grid internals; nothing on the app's start path constructs them (the search content builds kind 2).
// Moved unchanged from SuggestionClickAction.java: its import of jw2, then cases 0 and 1 of invoke()'s switch (this.kind).
import app.core.jw2;
            case 0: {
                String query = (String) obj;
                // The flags are set before the job is launched, so the job starts with suggestions
                // visible, loading cleared and initial focus requested.
                this.visible.setValue(Boolean.TRUE);
                this.loading.setValue(Boolean.FALSE);
                MutableState mutableState = (MutableState) this.second;
                mutableState.setValue(Boolean.TRUE);
                MutableLongState controlsVisibilityController = (MutableLongState) this.fourth;
                // The deadline is 450 ms past uptimeMillis, so a change to the wall clock does not
                // shift it.
                controlsVisibilityController.setLongValue(SystemClock.uptimeMillis() + 450);
                lx4.B((CoroutineScope) this.first, null, null, new SuggestionSearchJob(this.next, query, (FocusRequester) this.fifth, (MutableState) this.third, mutableState, null), 3);
                break;
            }
            case 1: {
                jw2 lazyVerticalGrid = (jw2) obj;
                SwitchFunction switchFunction = new SwitchFunction(18, (byte) 0);
                List list = (List) this.first;
                int size = list.size();
                MultiplexedCallback multiplexedCallback = new MultiplexedCallback(switchFunction, 9, list);
                ListIndexLambda contentType = new ListIndexLambda(list, 6);
                GridItemContent itemContent = new GridItemContent(list, (Map) this.second, (Map) this.third, list, (Function0) this.fourth, (Function3) this.fifth, this.next, this.visible, this.loading);
                // The item count is read from the list at this point. The same list feeds keys,
                // content types and item content.
                lazyVerticalGrid.M(size, multiplexedCallback, null, contentType, new ComposableLambdaImpl(-1942245546, true, itemContent));
                break;
            }
