// Stand-in for the AppSync client's GraphQLCall (the client AAR is served by no registry here):
// a prepared GraphQL call that is sent with enqueue and answers through a Callback.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import javax.annotation.Nonnull;

public interface GraphQLCall<T> {

    /** Sends the call; the callback runs on the looper of the thread that called enqueue. */
    void enqueue(Callback<T> callback);

    abstract class Callback<T> {
        public abstract void onResponse(@Nonnull Response<T> response);

        public abstract void onFailure(@Nonnull ApolloException e);
    }
}
