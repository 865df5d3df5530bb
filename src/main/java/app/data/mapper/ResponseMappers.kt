package app.data.mapper

import app.network.ResponseMapper
import com.lantara.www.data.model.base.ApiResponse
import com.lantara.www.data.model.base.Resource
import retrofit2.Response

/** `response.toResource<T>()`: the same as ResponseMapper.toResource(response). */
fun <T> Response<out ApiResponse<out T>>.toResource(): Resource<T?> = ResponseMapper.toResource(this)
