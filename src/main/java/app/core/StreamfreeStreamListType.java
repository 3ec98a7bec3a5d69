/*
 * Gson TypeToken capturing the generic type List of StreamfreeStreamDto subtypes.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.util.List;

public final class StreamfreeStreamListType extends TypeToken<List<? extends StreamfreeStreamDto>> {
}
