/*
 * Retrofit converter that checks the server's status envelope before letting Gson map the body to
 * the model type. Any status other than 200, and any envelope that cannot be read as JSON, is
 * turned into a BaseException instead of a result.
 */
package com.dravonex.scoreboard.base;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.panyan.fang.app.base.BaseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * convert ResponseBody with Gson to Object.
 *
 * @param <T> model
 */
class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    public BaseResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Log.d("TAG24", "convert BaseRespnseBodyConverter");
        // A response body can be read only once, so its text is kept as a string and parsed twice:
        // first as a JSONObject for the status, then by the Gson adapter.
        String str = value.string();
        JSONObject jsonobj;
        try {
            jsonobj = new JSONObject(str);
            long errno = jsonobj.getLong("code");
            // Any code other than 200 stops the conversion. For example, a code of 401 with
            // message m throws BaseException(401, m); the long code is cast to int.
            if (200L != errno) {
                String errmsg = jsonobj.getString("message");
                throw new BaseException((int) errno, errmsg);
            }
            return adapter.fromJson(str);   //返回的数据在这里就已经解析好了， 具体使用自己定义的变量接收就好了。
        } catch (JSONException e) {
            e.printStackTrace();
            throw new BaseException("解析数据失败");
        } finally {
            value.close();
        }
    }
}
