package app.network.api;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.common.CommonSeqResponse;
import com.lantara.www.data.model.common.UpdateFcmRequest;
import com.lantara.www.data.model.configuration.AppConfigurations;
import com.lantara.www.data.model.phone.PhoneCountries;

public interface CommonService {
    @GET("/v1/app-configurations")
    Object getAppConfigurations(Continuation<? super Response<ApiResponse<AppConfigurations>>> continuation);

    /**
     * A DELETE that carries a request body needs the generic Http annotation with hasBody set. Its
     * reply is read as a bare Unit, not an ApiResponse.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/v1/devices")
    Object deleteDevice(@Body UpdateFcmRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * Registering returns a CommonSeqResponse; deleting sends the same request type.
     */
    @POST("/v1/devices")
    Object registerDevice(@Body UpdateFcmRequest request, Continuation<? super Response<ApiResponse<CommonSeqResponse>>> continuation);

    @GET("/v1/countries")
    Object getCountries(Continuation<? super Response<ApiResponse<PhoneCountries>>> continuation);
}
