/*
 * Unchecked exception carrying a numeric error code and a message, thrown from ErrorTransformer's
 * map step.
 */
package com.daldatec.notebook.base.net;

/**
 * A reply whose code is not plain success; the message is shown to the user.
 */
public class RestException extends RuntimeException {

    /**
     * Either the server's own code or ErrorTransformer.NULL_DATA_CODE.
     */
    private final int errCode;

    public RestException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
