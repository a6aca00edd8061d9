/*
 * Factories for Retrofit clients of the single TPCApi interface, each pointed at a base URL read
 * from DynData: the Java service, the web service, the TripAdvisor location service or the elastic
 * service. Every call builds a new Retrofit, ObjectMapper and OkHttpClient, so nothing is cached
 * between calls and a changed URL in DynData takes effect on the next call. The variants differ
 * only in converters. The String ones use this package's JacksonConverterFactory as it stands,
 * while the rest use a configured ObjectMapper through Retrofit's Jackson factory, three of them
 * followed by ResponseConverterFactory.
 */
package com.caldevo.corporate.services.network;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.caldevo.corporate.app.data.TPCApi;
import com.caldevo.corporate.app.models.DynData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import unnamed.NetworkInterceptor;
import unnamed.ResponseConverterFactory;

public class RestService {

    /**
     * Retrofit asks converter factories in the order they were added and uses the first one that
     * returns a converter. Jackson is therefore asked before ResponseConverterFactory.
     */
    public static TPCApi getTPCApi(){
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // Unknown JSON fields are ignored instead of failing the whole response.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper))
                .addConverterFactory(new ResponseConverterFactory())
                .baseUrl(DynData.getInstance().getUrlJava())
                .client(buildClient())
                .build()
                .create(TPCApi.class);
    }

    // Uses the JacksonConverterFactory of this package, not Retrofit's
    public static TPCApi getStringTPCApi(){
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .baseUrl(DynData.getInstance().getUrlJava())
                .client(buildClient())
                .build()
                .create(TPCApi.class);
    }

    /**
     * Unlike getTPCApi, this mapper keeps Jackson's default of failing on unknown properties.
     * Empty arrays and empty strings read as null objects, and empty values are dropped from
     * request bodies.
     */
    public static TPCApi getB2CAPI(){
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
        objectMapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper))
                .baseUrl(DynData.getInstance().getUrlWeb())
                .client(buildClient())
                .build()
                .create(TPCApi.class);
    }

    // Uses the JacksonConverterFactory of this package, not Retrofit's
    public static TPCApi getB2CStringAPI(){
        // VoucherDownloadService downloads vouchers through this client, against the web base URL.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .baseUrl(DynData.getInstance().getUrlWeb())
                .client(buildClient())
                .build()
                .create(TPCApi.class);
    }

    /**
     * Same converter setup as getTPCApi; only the base URL differs.
     */
    public static TPCApi getTripAdvisorApi(){
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper))
                .addConverterFactory(new ResponseConverterFactory())
                .baseUrl(DynData.getInstance().getTripAdvisorLoactionUrl())
                .client(buildClient())
                .build()
                .create(TPCApi.class);
    }

    /**
     * Both connect and read timeouts are 300000 ms, which is five minutes. NetworkInterceptor is
     * added as an application interceptor and so sees every request. retryOnConnectionFailure lets
     * OkHttp silently retry on a connection problem.
     */
    private static OkHttpClient buildClient() {
        return new OkHttpClient()
                .newBuilder()
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .addInterceptor(new NetworkInterceptor())
                .connectTimeout(300000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * Identical to getTPCApi apart from the base URL, which comes from DynData's elastic URL.
     */
    public static TPCApi getNodeApi(){
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper))
                .addConverterFactory(new ResponseConverterFactory())
                .baseUrl(DynData.getInstance().getElasticUrl())
                .client(buildClient())
                .build()
                .create(TPCApi.class);
    }

}
