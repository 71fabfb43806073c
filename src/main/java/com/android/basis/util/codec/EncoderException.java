package com.android.basis.util.codec;

/**
 * Thrown when a {@link Encoder} fails to encode its input.
 */
public class EncoderException extends Exception {
}
