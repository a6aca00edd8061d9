/*
 * Converts Retrofit request and response bodies in both directions. A declared String is passed
 * through as raw text, and every other type is read or written by one shared Jackson mapper, which
 * create() configures. Retrofit asks responseBodyConverter or requestBodyConverter once per
 * declared type. Each of those calls returns a converter whose Jackson reader or writer is already
 * bound to that type.
 */
package com.caldevo.corporate.services.network;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter of the "string" APIs (RestService.getStringTPCApi and getB2CStringAPI), whose callers
 * build their JSON themselves and want answers as text: a String body goes out as it is, as
 * application/json, and a String (or ResponseBody) answer comes back raw. Any other type goes
 * through Jackson, unknown properties ignored.
 */
public final class JacksonConverterFactory extends Converter.Factory {

    /**
     * RequestBody.create encodes a String body with the charset named here, so text bodies go out
     * as UTF-8.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final ObjectMapper mapper;

    private JacksonConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JacksonConverterFactory create() {
        ObjectMapper mapper = new ObjectMapper();
        // A response carrying fields the model class lacks is still read; the extra fields are
        // dropped instead of failing the whole call.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // A lone value where a list or array is declared is read as a one-element list, so {"a":1}
        // for a List target gives a list of size one.
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        return new JacksonConverterFactory(mapper);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The check is on identity, so only the exact type String matches; a CharSequence or
        // Object return type falls through to Jackson.
        if (type == String.class) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        // string() buffers the whole body in memory; the finally closes it even
                        // when reading fails, which frees the connection.
                        return value.string();
                    } finally {
                        value.close();
                    }
                }
            };
        }
        if (type == ResponseBody.class) {
            return new Converter<ResponseBody, ResponseBody>() {
                @Override
                public ResponseBody convert(ResponseBody value) {
                    // The body is returned unread and unclosed, so whoever receives it owns it and
                    // must close it.
                    return value;
                }
            };
        }
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        // The reader is bound once, here, and reused for every response of this type; Jackson
        // readers are immutable and may be shared across threads.
        final ObjectReader reader = mapper.readerFor(javaType);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // charStream decodes with the charset from the response's Content-Type, or
                    // UTF-8 when none is given.
                    return reader.readValue(value.charStream());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The String is sent verbatim, so callers must pass text that is already JSON; Jackson
        // would instead write it as a quoted JSON string.
        if (type == String.class) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    return RequestBody.create(MEDIA_TYPE, value);
                }
            };
        }
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        final ObjectWriter writer = mapper.writerFor(javaType);
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                // writeValueAsBytes yields UTF-8 JSON, which agrees with the charset declared in
                // MEDIA_TYPE.
                return RequestBody.create(MEDIA_TYPE, writer.writeValueAsBytes(value));
            }
        };
    }
}
