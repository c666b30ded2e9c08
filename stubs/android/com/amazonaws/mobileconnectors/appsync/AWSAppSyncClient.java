// Stand-in for the AppSync client (the client AAR is served by no registry here): a small working
// GraphQL client. mutate(...).enqueue(...) posts {"query", "variables"} (variables written by the
// operation's own marshaller) to the server URL with the API key in x-api-key, maps the reply's
// "data" through the operation's response mapper, and calls back on the caller's looper.
// No offline queue, cache, subscriptions or request signing.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AWSAppSyncClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String serverUrl;
    private final String apiKey;
    private final OkHttpClient http = new OkHttpClient();
    private final ExecutorService dispatcher = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    private AWSAppSyncClient(Builder builder) {
        serverUrl = builder.serverUrl;
        apiKey = builder.apiKey.getAPIKey();
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> GraphQLCall<T> mutate(
            final Mutation<D, T, V> mutation) {
        return callback -> {
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            Handler handler = new Handler(looper);
            dispatcher.execute(() -> {
                try {
                    Response<T> response = execute(mutation);
                    handler.post(() -> callback.onResponse(response));
                } catch (ApolloException e) {
                    handler.post(() -> callback.onFailure(e));
                }
            });
        };
    }

    @SuppressWarnings("unchecked")
    private <D extends Operation.Data, T, V extends Operation.Variables> Response<T> execute(
            Mutation<D, T, V> mutation) throws ApolloException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", mutation.queryDocument());
        body.put("variables", write(mutation.variables().marshaller()));
        Request request = new Request.Builder()
                .url(serverUrl)
                .header("x-api-key", apiKey)
                .post(RequestBody.create(gson.toJson(body), JSON))
                .build();
        String reply;
        try (okhttp3.Response http = this.http.newCall(request).execute()) {
            if (!http.isSuccessful()) {
                throw new ApolloException("HTTP " + http.code() + " " + http.message());
            }
            reply = http.body().string();
        } catch (IOException e) {
            throw new ApolloException("Failed to execute http call", e);
        }
        try {
            Map<String, Object> json = gson.fromJson(reply, Map.class);
            Map<String, Object> data = (Map<String, Object>) json.get("data");
            List<Error> errors = new ArrayList<>();
            List<Map<String, Object>> jsonErrors = (List<Map<String, Object>>) json.get("errors");
            if (jsonErrors != null) {
                for (Map<String, Object> error : jsonErrors) {
                    errors.add(new Error((String) error.get("message"), Collections.emptyList(), error));
                }
            }
            D parsed = data == null ? null : mutation.responseFieldMapper().map(new MapReader(data));
            return Response.<T>builder(mutation)
                    .data(parsed == null ? null : mutation.wrapData(parsed))
                    .errors(errors)
                    .build();
        } catch (RuntimeException e) {
            throw new ApolloException("Failed to parse http response", e);
        }
    }

    /** The fields an input marshaller writes, as a map for JSON. */
    private static Map<String, Object> write(InputFieldMarshaller marshaller) throws ApolloException {
        Map<String, Object> map = new LinkedHashMap<>();
        InputFieldWriter writer = new InputFieldWriter() {
            @Override public void writeString(String name, String value) { map.put(name, value); }
            @Override public void writeInt(String name, Integer value) { map.put(name, value); }
            @Override public void writeLong(String name, Long value) { map.put(name, value); }
            @Override public void writeDouble(String name, Double value) { map.put(name, value); }
            @Override public void writeBoolean(String name, Boolean value) { map.put(name, value); }
            @Override public void writeCustom(String name, ScalarType type, Object value) { map.put(name, value); }

            @Override
            public void writeObject(String name, InputFieldMarshaller value) throws IOException {
                try {
                    map.put(name, value == null ? null : write(value));
                } catch (ApolloException e) {
                    throw new IOException(e);
                }
            }

            @Override
            public void writeList(String name, ListWriter listWriter) {
                throw new UnsupportedOperationException("list variables");
            }
        };
        try {
            marshaller.marshal(writer);
        } catch (IOException e) {
            throw new ApolloException("Failed to write variables", e);
        }
        return map;
    }

    /** Reads the fields of one JSON object of the reply for a response mapper. */
    private static final class MapReader implements ResponseReader {
        private final Map<String, Object> map;

        MapReader(Map<String, Object> map) {
            this.map = map;
        }

        private Object value(ResponseField field) {
            return map.get(field.responseName());
        }

        @Override public String readString(ResponseField field) {
            Object value = value(field);
            return value == null ? null : value.toString();
        }

        @Override public Integer readInt(ResponseField field) {
            Number value = (Number) value(field);
            return value == null ? null : value.intValue();
        }

        @Override public Long readLong(ResponseField field) {
            Number value = (Number) value(field);
            return value == null ? null : value.longValue();
        }

        @Override public Double readDouble(ResponseField field) {
            Number value = (Number) value(field);
            return value == null ? null : value.doubleValue();
        }

        @Override public Boolean readBoolean(ResponseField field) {
            return (Boolean) value(field);
        }

        @SuppressWarnings("unchecked")
        @Override public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            Map<String, Object> value = (Map<String, Object>) value(field);
            return value == null ? null : objectReader.read(new MapReader(value));
        }

        /**
         * Lists, custom scalars and conditional fields in a reply throw here, unlike the real
         * client's reader; the RuntimeException is caught in execute, so a mapper that reads such
         * a field ends in a "Failed to parse http response" ApolloException.
         */
        @Override public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            throw new UnsupportedOperationException("list fields");
        }

        @Override public <T> T readCustomType(ResponseField.CustomTypeField field) {
            throw new UnsupportedOperationException("custom-type fields");
        }

        @Override public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> reader) {
            throw new UnsupportedOperationException("conditional fields");
        }
    }

    public static class Builder {
        private String serverUrl;
        private BasicAPIKeyAuthProvider apiKey;

        /**
         * The context is ignored here, whereas the real builder needs one to build the client.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder apiKey(BasicAPIKeyAuthProvider apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        /** Only one region is served by the configured URL; the value is not used further. */
        public Builder region(Regions region) {
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
