package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/** Stand-in for the chat UI kit's EaseCommonUtils: a message's one-line digest. */
public class EaseCommonUtils {

    /** The text of a text message (the only kind the stand-in client sends); "" for any other. */
    public static String getMessageDigest(EMMessage message, Context context) {
        return message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
