/*
 * Declares one GET call whose JSON reply Gson maps onto SdkMainModel.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("ads/settings.php")
    Call<SdkMainModel> doGetListResources();
}
