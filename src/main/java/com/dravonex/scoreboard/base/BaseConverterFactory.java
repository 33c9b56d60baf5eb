/*
 * Retrofit converter factory built around one Gson. Response bodies go through a
 * BaseResponseBodyConverter that wraps this Gson's TypeAdapter for the target type. Request bodies
 * are handed unchanged to a GsonConverterFactory made from the same Gson.
 */
package com.dravonex.scoreboard.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Responses go through BaseResponseBodyConverter (code check, then Gson); request bodies are
 * written as JSON by Gson.
 */
public final class BaseConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    private BaseConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static BaseConverterFactory create() {
        // The constructor is private, so this default-Gson instance is the only way to obtain one.
        return new BaseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Never returns null, so it claims every response type, and factories added after it on
        // the Retrofit builder are not asked for responses.
        return new BaseResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
