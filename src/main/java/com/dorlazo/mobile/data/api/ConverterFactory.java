/*
 * Lets Retrofit unwrap replies that come inside an envelope. When a service method carries the
 * Envelope annotation, the body is parsed as an Envelope of the declared return type, and only its
 * data field is handed back. Methods without the annotation are left to the converter factories
 * registered after this one.
 */
package com.dorlazo.mobile.data.api;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            // methods marked with the Envelope annotation get their body unwrapped from the Envelope response
            if (annotation.annotationType().equals(com.dorlazo.mobile.app.annotations.Envelope.class)) {
                // nextResponseBodyConverter skips this factory, so the parameterized wrapper type
                // goes to the next registered converter instead of coming back here.
                final Converter<ResponseBody, Envelope<?>> delegate
                        = retrofit.nextResponseBodyConverter(this, TypeToken.getParameterized(Envelope.class, type).getType(), annotations);
                return new Converter<ResponseBody, Object>() {
                    @Override
                    public Object convert(ResponseBody body) throws IOException {
                        return delegate.convert(body).data;
                    }
                };
            }
        }

        return super.responseBodyConverter(type, annotations, retrofit);
    }
}
