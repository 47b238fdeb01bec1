/*
 * Unchecked error type: extending RuntimeException lets code throw it without declaring a throws
 * clause.
 */
package com.evrotra.net;

/**
 * A server answer that reported an error; the message is the server's.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
