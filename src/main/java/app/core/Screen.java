// The live TV screen's navigation target (NavigationAction2 cases 6, 7, 9, 11 receive one); no member is called on it.
package app.core;

public interface Screen {
}
