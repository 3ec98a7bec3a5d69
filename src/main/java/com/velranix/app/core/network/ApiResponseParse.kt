@file:JvmName("ApiResponseParse")

package com.velranix.app.core.network

import com.google.gson.Gson
import com.velranix.app.data.dto.ApiResponse
import java.lang.reflect.Type
import retrofit2.Response

/** parseDecryptedApiResponse called as a plain function (response first): hands on to the extension. */
fun <T> parseDecryptedApiResponse(response: Response<ApiResponse<T>>, gson: Gson, type: Type): ApiResponse<T>? =
    response.parseDecryptedApiResponse(gson, type)
