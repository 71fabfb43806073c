package com.android.basis.util.codec;

/**
 * Thrown when a {@link Encoder} fails to encode its input.
 */
public class EncoderException extends Exception {

    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
