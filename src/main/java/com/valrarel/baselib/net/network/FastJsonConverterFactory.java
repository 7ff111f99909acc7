package com.valrarel.baselib.net.network;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters over fastjson: a body goes out as JSON; a String reply is the raw body
 * text, any other type is parsed from it. RequestBody and ResponseBody are left to Retrofit.
 */
public class FastJsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return null;
        }
        if (type == String.class) {
            return ResponseBody::string;
        }
        return body -> JSON.parseObject(body.string(), type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == RequestBody.class) {
            return null;
        }
        return value -> RequestBody.create(JSON.toJSONString(value), JSON_TYPE);
    }
}
