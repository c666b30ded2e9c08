// Stand-in for the AppSync client's ApolloException (the client AAR is served by no registry here):
// the failure of a GraphQL call (transport error, HTTP error status or unreadable reply).
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {

    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
