/*
 * Wraps whichever response body converter Retrofit would pick next, so that a body with content
 * length 0 yields null instead of being parsed. Retrofit consults converter factories in the order
 * they are added, so this factory is added before the scalars and Gson factories.
 */
package com.galvivio.sdk.safety.internal.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullSafeConverterFactory extends Converter.Factory {

    /**
     * A length of -1, meaning unknown, still reaches the delegate; only an exact 0 skips
     * conversion.
     */
    private static Object convertNonEmptyBody(Converter<ResponseBody, ?> converter, ResponseBody body) throws IOException {
        if (body.contentLength() == 0) {
        /*
         * Do not invoke the response body converter when the content length is 0
         */
            return null;
        }
        return converter.convert(body);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Asks Retrofit for the next factory after this one that can handle the type, here the
        // scalars or Gson converter.
        final Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> convertNonEmptyBody(converter, body);
    }
}
