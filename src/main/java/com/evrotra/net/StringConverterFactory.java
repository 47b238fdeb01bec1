/*
 * Registers with Retrofit a response converter that reads the whole body as text, so interface
 * methods can return Observable<String>.
 */
package com.evrotra.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands an answer's body on as plain text: the app decrypts and parses it itself.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory can't handle the type, so Retrofit moves on
        // to the next converter factory. Object is accepted as well as String.
        if (type != String.class && type != Object.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws java.io.IOException {
                try {
                    return value.string();
                } finally {
                    // Closing in finally releases the connection even when reading the body
                    // throws.
                    value.close();
                }
            }
        };
    }
}
