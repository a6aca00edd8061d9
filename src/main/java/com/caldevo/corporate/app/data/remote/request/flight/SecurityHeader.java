/*
 * Holds the agent, API key and secret key for a request's security section, which Jackson
 * serializes under agent, apiKey and secretKey. A header can be filled through setters after the
 * no-argument constructor. It can also be built in one chain with SecurityBuilder, whose
 * constructor takes the agent and whose build copies all three values into a new header.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SecurityHeader implements Serializable {

    private final static long serialVersionUID = -4855930667380469940L;

    /**
     * Copies the builder's three references, so setting the builder's fields again later does not
     * change this header.
     */
    public SecurityHeader(SecurityBuilder builder) {
        this.agent = builder.agent;
        this.apiKey = builder.apiKey;
        this.secretKey = builder.secretKey;
    }
    public SecurityHeader(){
    }


    @JsonProperty("agent")
    private String agent;

    @JsonProperty("apiKey")
    private String apiKey;

    @JsonProperty("secretKey")
    private String secretKey;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public static class SecurityBuilder {


        public SecurityBuilder(String agent) {
            this.agent = agent; // passing agent mandatory
        }

        String agent;

        public SecurityBuilder setAgent(String agent) {
            this.agent = agent;
            return this;
        }

        String apiKey;

        public SecurityBuilder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        String secretKey;

        public SecurityBuilder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        /**
         * Any value not set stays null, and each call returns a separate header, so one builder
         * can produce several.
         */
        public SecurityHeader build() {
            return new SecurityHeader(this);
        }
    }

}
