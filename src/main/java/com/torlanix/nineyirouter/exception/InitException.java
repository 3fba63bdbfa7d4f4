/*
 * Unchecked exception that InterceptorParser throws when XML parsing fails.
 */
package com.torlanix.nineyirouter.exception;

public class InitException extends RuntimeException {

    public InitException(String message) {
        super(message);
    }
}
