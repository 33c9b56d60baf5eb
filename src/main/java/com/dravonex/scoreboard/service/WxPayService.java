/*
 * Retrofit interface that posts an order body to the unified-order path and emits the parsed
 * response through an RxJava Observable.
 */
package com.dravonex.scoreboard.service;

import com.dravonex.pay.wx.OrederSendInfo;
import com.dravonex.scoreboard.service.bean.WxSendInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WxPayService {
    @POST("/pay/unifiedorder")
    Observable<WxSendInfoResponse> payWx(@Body OrederSendInfo sendInfo);
}
