package com.android.basis.util.codec;

/**
 * Thrown when a {@link Decoder} fails to decode its input.
 */
public class DecoderException extends Exception {
}
