// Stand-in for the com.viterbi base library (not served): why a request failed.
package com.viterbi.common.error;

public class ErrorMessage {
    private final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
