/*
 * Captures the full generic type ApiResponse<StreamfreeStatusData> so Gson can deserialize into it
 * despite type erasure.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.velranix.app.data.dto.ApiResponse;
import com.velranix.app.data.dto.StreamfreeStatusData;

public final class StreamfreeStatusResponseType extends TypeToken<ApiResponse<StreamfreeStatusData>> {
}
