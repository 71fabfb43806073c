/*
 * Hands out one shared MutableLiveData per key, made on first request and kept for the life of the
 * process.
 */
package com.hyphenate.easeim.common.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide event bus of the chat module: one LiveData per key, created on first use.
 */
public class LiveDataBus {
    private static final LiveDataBus sBus = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> mChannels = new ConcurrentHashMap<>();

    public static LiveDataBus get() {
        return sBus;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        // computeIfAbsent makes the creation atomic, so two threads asking for a new key get the
        // same instance; the cast is unchecked, so every caller of a key shares one LiveData
        // whatever type it names.
        return (MutableLiveData<T>) (MutableLiveData<?>) mChannels.computeIfAbsent(key, k -> new MutableLiveData<>());
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
