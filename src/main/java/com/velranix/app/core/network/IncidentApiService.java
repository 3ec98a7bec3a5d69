/*
 * A Retrofit suspend API that posts an IncidentReportRequest to v1/otv/telemetry/incident; this
 * path matches no LOGGED_PATHS entry, so ApiLogInterceptor forwards it without timing.
 */
package com.velranix.app.core.network;

import com.velranix.app.data.dto.ApiResponse;
import com.velranix.app.data.dto.IncidentReportRequest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IncidentApiService {
    @POST("v1/otv/telemetry/incident")
    Object reportIncident(@Body IncidentReportRequest body, Continuation<? super Response<ApiResponse<Unit>>> $completion);
}
