/*
 * Reacts to focus changes on a leanback SearchBar in one of two ways, chosen by kind, and both
 * ways end by calling d with the new focus flag.
 */
package app.core;

import android.view.View;

import androidx.leanback.widget.SearchBar;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {

    public final int kind;

    public final SearchBar searchBar;

    public SearchBarFocusListener(SearchBar searchBar, int i) {
        this.kind = i;
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                SearchBar searchBar = this.searchBar;
                // Gaining focus posts a SearchBarTask through A, while losing it calls
                // hideSoftInputFromWindow with the window token of searchBar.a.
                if (z) {
                    searchBar.A.post(new SearchBarTask(searchBar, 1));
                } else {
                    searchBar.B.hideSoftInputFromWindow(searchBar.a.getWindowToken(), 0);
                }
                searchBar.d(z);
                return;
            default:
                SearchBar searchBar2 = this.searchBar;
                if (z) {
                    searchBar2.B.hideSoftInputFromWindow(searchBar2.a.getWindowToken(), 0);
                    // C is cleared right after a() runs, so a() runs once for each time C is set.
                    if (searchBar2.C) {
                        searchBar2.a();
                        searchBar2.C = false;
                    }
                } else {
                    // Here focus loss calls b() instead of hiding the input.
                    searchBar2.b();
                }
                searchBar2.d(z);
                return;
        }
    }
}
