package com.android.basis.util.codec;

/**
 * Thrown when a {@link Decoder} fails to decode its input.
 */
public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
