package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Credentials in the SOAP head of the order create request, serialized under the keys agent,
 * apiKey and secretKey. RequestMain builds it from DynData's credentials.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SoapHeadSecurityHeader {

    @JsonProperty("agent")
    private String agent;
    @JsonProperty("apiKey")
    private String apiKey;
    @JsonProperty("secretKey")
    private String secretKey;

    public SoapHeadSecurityHeader() {
    }

    /**
     * Copies the builder's values at the moment of construction.
     */
    public SoapHeadSecurityHeader(SecurityBuilder builder) {
        this.agent = builder.agent;
        this.apiKey = builder.apiKey;
        this.secretKey = builder.secretKey;
    }

    public String getAgent() {
        return agent;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    /**
     * Builds a header: the agent is required up front, the keys are set by their setters.
     */
    public static class SecurityBuilder {

        String agent;
        String apiKey;
        String secretKey;

        public SecurityBuilder(String agent) {
            this.agent = agent;
        }

        public SecurityBuilder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public SecurityBuilder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public SoapHeadSecurityHeader build() {
            return new SoapHeadSecurityHeader(this);
        }
    }
}
