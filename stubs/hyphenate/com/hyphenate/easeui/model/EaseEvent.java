package com.hyphenate.easeui.model;

import java.io.Serializable;

/** Stand-in for the chat UI kit's EaseEvent: what changed, posted on the chat module's event bus. */
public class EaseEvent implements Serializable {
    public enum TYPE { GROUP, GROUP_LEAVE, CONTACT, MESSAGE }

    public String event;
    public TYPE type;
    public String message;

    public static EaseEvent create(String event, TYPE type) {
        EaseEvent easeEvent = new EaseEvent();
        easeEvent.event = event;
        easeEvent.type = type;
        return easeEvent;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }
}
