package app.network.api;

import net.HttpResponse;

import lang.UnitValue;

import http.Body;
import http.Get;
import http.Http;
import http.Post;

import coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.common.CommonSeqResponse;
import com.lantara.www.data.model.common.UpdateFcmRequest;
import com.lantara.www.data.model.configuration.AppConfigurations;
import com.lantara.www.data.model.phone.PhoneCountries;

public interface CommonService {
    @Get("/v1/app-configurations")
    Object getAppConfigurations(Continuation<? super HttpResponse<ApiResponse<AppConfigurations>>> continuation);

    /**
     * A DELETE that carries a request body needs the generic Http annotation with hasBody set. Its
     * reply is read as a bare UnitValue, not an ApiResponse.
     */
    @Http(hasBody = true, method = "DELETE", path = "/v1/devices")
    Object deleteDevice(@Body UpdateFcmRequest request, Continuation<? super HttpResponse<UnitValue>> continuation);

    /**
     * Registering returns a CommonSeqResponse; deleting sends the same request type.
     */
    @Post("/v1/devices")
    Object registerDevice(@Body UpdateFcmRequest request, Continuation<? super HttpResponse<ApiResponse<CommonSeqResponse>>> continuation);

    @Get("/v1/countries")
    Object getCountries(Continuation<? super HttpResponse<ApiResponse<PhoneCountries>>> continuation);
}
