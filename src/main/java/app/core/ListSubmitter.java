/*
 * Keeps a list's collaborators, set once in the constructor. submitList reads only the adapter and
 * the callback. It turns the incoming items into an ArrayList through kj0.D1, inserts a new dw1 at
 * the front, and hands the result to the adapter's EditProcessor. The TextFieldValue the processor
 * returns is passed to the callback. The other fields are stored here but not used by submitList.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.core.a60;
import app.core.ac2;
import app.core.dw1;
import app.core.f03;
import app.core.i41;
import app.core.ij7;
import app.core.j57;
import androidx.compose.ui.text.input.EditProcessor;
import app.core.kj0;
import app.core.n67;
import androidx.compose.ui.text.input.TextFieldValue;
import app.core.ru4;
import kotlin.jvm.functions.Function1;

public final class ListSubmitter {
    public final f03 adapter;
    public final j57 repository ;
    public final Function1 callback;
    public final n67 sink;
    public final i41 holder;
    public final boolean compact;
    public final boolean enabled;
    public final ru4 scope;
    public final ij7 dispatcher;
    public final ac2 lookup;
    public final TextFieldValue source;
    public final int count;

    public ListSubmitter(f03 adapter,  j57 repository ,
                         TextFieldValue list, boolean sportIconsEnabled,
                         boolean cheapDelegateEnabled, n67 sink, ru4 coroutineScope,
                         ij7 dispatcher, i41 focusRequesters,
                         Function1 onItemsChanged, int tickGeneration) {
        // lookup is always set to a60.f, since the constructor has no parameter for it.
        ac2 defaultLookup = a60.f;
        this.adapter = adapter;
        this.repository  = repository ;
        this.source = list;
        this.compact = sportIconsEnabled;
        this.enabled = cheapDelegateEnabled;
        this.sink = sink;
        this.scope = coroutineScope;
        this.dispatcher = dispatcher;
        this.holder = focusRequesters;
        this.lookup = defaultLookup;
        this.callback = onItemsChanged;
        this.count = tickGeneration;
    }

    public final void submitList(List list) {
        EditProcessor processor = adapter.d;
        // The processor reads the adapter's d at call time, so the processor in use is whatever d
        // holds when submitList runs.
        ArrayList mutableList = kj0.D1((Collection) list);
        // After the insert, the dw1 sits at index 0 and every element already in the ArrayList
        // moves up one index. Three entries become four, with the old first item now at index 1.
        mutableList.add(0, new dw1());
        TextFieldValue newValue = processor.h(mutableList);
        // The callback receives only the processor's result, not the list.
        callback.invoke(newValue);
    }
}
