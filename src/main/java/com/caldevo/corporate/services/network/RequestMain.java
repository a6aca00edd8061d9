/*
 * Static helpers that assemble request security data and a shared Jackson mapper. Each security
 * method reads the same three values (agent, API key and secret key) from the DynData singleton at
 * call time. It then packs them into a flight SecurityHeader, a SOAP order-create header, a hotel
 * cancel-policy header or a plain JSONObject. Values changed in DynData therefore appear in the
 * next header built.
 */
package com.caldevo.corporate.services.network;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapHeadSecurityHeader;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.common.FunctionUtil;

import org.json.JSONObject;

public class RequestMain {

    /**
     * Created on the first getMapper call and reused for every later call.
     */
    private static ObjectMapper mapper;

    /**
     * The agent goes into the builder's constructor and the two keys through setters.
     */
    public static SecurityHeader generateSecurityHeader() {
        DynData dynData = DynData.getInstance();
        return new SecurityHeader.SecurityBuilder(dynData.getSecAgent())
                .setApiKey(dynData.getSecAPIKey())
                .setSecretKey(dynData.getSecSECKey())
                .build();
    }

    public static SoapHeadSecurityHeader generateHeadSecurity() {
        DynData dynData = DynData.getInstance();
        return new SoapHeadSecurityHeader.SecurityBuilder(dynData.getSecAgent())
                .setApiKey(dynData.getSecAPIKey())
                .setSecretKey(dynData.getSecSECKey())
                .build();
    }

    /**
     * The hotel header shares its simple name with the imported flight SecurityHeader, so it is
     * written fully qualified. It is filled through setters rather than a builder.
     */
    public static com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader generateHotelSecurity() {
        com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader securityHeader = new com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader();
        DynData dynData = DynData.getInstance();
        securityHeader.setAgent(dynData.getSecAgent());
        securityHeader.setApiKey(dynData.getSecAPIKey());
        securityHeader.setSecretKey(dynData.getSecSECKey());
        return securityHeader;
    }

    public static String getUserID() {
        // Returns one of two fixed IDs, chosen by whether FunctionUtil reports a production build.
        return FunctionUtil.isProdBuild() ? "760" : "936";
    }

    /**
     * Declared to throw Exception because JSONObject.put declares the checked JSONException.
     */
    public static JSONObject getSecurityHeader() throws Exception {
        JSONObject objSecurityHeader = new JSONObject();
        DynData dynData = DynData.getInstance();
        objSecurityHeader.put("agent", dynData.getSecAgent());
        objSecurityHeader.put("apiKey", dynData.getSecAPIKey());
        objSecurityHeader.put("secretKey", dynData.getSecSECKey());
        return objSecurityHeader;
    }

    public static ObjectMapper getMapper() {
        if (mapper == null) {
            mapper = new ObjectMapper();
            // A single value is read as a one-element list, and beans with no properties serialize
            // instead of failing. An empty array or empty string reads as null for an object
            // field, and empty values are left out of the output. These are the same settings that
            // getB2CAPI uses.
            mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,
                    false);
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
            mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        }
        return mapper;
    }
}
