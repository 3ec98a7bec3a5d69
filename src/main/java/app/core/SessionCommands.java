/*
 * Wraps a set of session commands and restores it from a Bundle that stores the commands as a list
 * of bundles under one key. Equality and hashing follow the wrapped set.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class SessionCommands {

  /** Empty set of {@link SessionCommands} */
  public static final SessionCommands EMPTY = new SessionCommands(new HashSet<>());

  static {
    int sdkInt = PlatformInfo.SDK_INT;
  }

  /**
   * Integer.toString(0, 36) is "0", the key the command list is read from.
   */
  public static final String FIELD_COMMANDS = Integer.toString(0, Character.MAX_RADIX);
  public final CommandSet<SessionCommand> commands;
  /**
   * Restores a {@code SessionCommands} from a {@link Bundle}.
   * @return The restored {@code SessionCommands}.
   */
  public static SessionCommands fromBundle(Bundle bundle) {
	  ArrayList<Bundle> parcelableArrayList =
			  bundle.getParcelableArrayList(FIELD_COMMANDS);
	  // A missing list logs a warning and returns the shared EMPTY instance rather than failing.
	  if (parcelableArrayList == null) {
		  InboxUtils.logWarning("SessionCommands", "Missing commands. Creating an empty SessionCommands");
		  return EMPTY;
	  }
	  HashSet<SessionCommand> builder = new HashSet<>();
	  for (int i = 0; i < parcelableArrayList.size(); i++) {
		  Bundle bundle2 = (Bundle) parcelableArrayList.get(i);
		  // Duplicate decoded commands collapse into one entry in the HashSet.
		  builder.add(SessionCommandCodec.fromBundle(bundle2));
	  }
	  SessionCommands sessionCommands = new SessionCommands(builder);
	  return sessionCommands;
  }

  public SessionCommands(HashSet<SessionCommand> builder) {
    commands = CommandSet.copyOf(builder);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionCommands)) {
      return false;
    }
    SessionCommands other = (SessionCommands) obj;
    return this.commands.equals(other.commands);
  }

  @Override
  public final int hashCode() {
    // The hash comes from the same commands set that equals compares, keeping the two consistent.
    return Objects.hash(commands);
  }
}
