package com.hyphenate.easeim.common.enums;

/**
 * State of a {@link com.hyphenate.easeim.common.net.Resource}.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
