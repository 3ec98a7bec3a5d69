/*
 * A Retrofit suspend API that POSTs a CryptoHandshakeRequest to v1/otv/crypto/handshake, which is
 * a LOGGED_PATHS entry, so ApiLogInterceptor times it. Wrapping the result in Response keeps the
 * HTTP status readable.
 */
package com.velranix.app.core.network;

import com.velranix.app.data.dto.ApiResponse;
import com.velranix.app.data.dto.CryptoHandshakeData;
import com.velranix.app.data.dto.CryptoHandshakeRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CryptoHandshakeService {
  @POST("v1/otv/crypto/handshake")
  Object handshake(@Body CryptoHandshakeRequest body,
      Continuation<? super Response<ApiResponse<CryptoHandshakeData>>> $completion);
}
