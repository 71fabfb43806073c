/*
 * Shows one conversation, opened through actionStart with its id, chat type and temporary-room
 * flag. onCreate loads or creates the conversation, sets the title and the leave or dissolve
 * button from the local group, then fills the list through refresh. The list follows the
 * LiveDataBus: "message_change", posted by DemoHelper on incoming messages and here after a send,
 * reloads the messages, and "contact_change" redraws the rows once profiles arrive. Leaving or
 * dissolving posts "group_change" and finishes the screen.
 */
package com.hyphenate.easeim.section.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.event.EaseGroupEvent;
import com.hyphenate.easeim.proxy.EmGroupManagerProxy;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation: its messages, a field to send text, and for a group a button to leave it (the owner
 * dissolves it instead, through the app's server).
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Chat types passed in the intent; any value other than CHATTYPE_GROUP is handled as a
     * one-to-one chat.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    private static final String EXTRA_CONVERSATION_ID = "conversationId";
    private static final String EXTRA_CHAT_TYPE = "chatType";
    private static final String EXTRA_TEMPORARY_ROOM = "isTemporaryRoom";

    private String conversationId;
    private int chatType;
    private boolean isTemporaryRoom;
    private EMConversation conversation;
    /**
     * Snapshot of the conversation's messages that the adapter reads; refresh replaces its
     * contents.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private EditText etInput;

    public static void actionStart(Context context, String conversationId, int chatType) {
        actionStart(context, conversationId, chatType, false);
    }

    /**
     * @param isTemporaryRoom true for a game's temporary room: leaving it also leaves the room on the app's server
     */
    public static void actionStart(Context context, String conversationId, int chatType, boolean isTemporaryRoom) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_TEMPORARY_ROOM, isTemporaryRoom);
        // Starting an activity from a non-activity context, such as the application, needs the
        // new-task flag.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        chatType = getIntent().getIntExtra(EXTRA_CHAT_TYPE, CHATTYPE_SINGLE);
        isTemporaryRoom = getIntent().getBooleanExtra(EXTRA_TEMPORARY_ROOM, false);
        // The last argument asks the chat manager to create the conversation when none exists for
        // this id and type.
        conversation = DemoHelper.getInstance().getChatManager().getConversation(conversationId,
                chatType == CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                        : EMConversation.EMConversationType.Chat, true);

        TextView tvTitle = findViewById(R.id.chat_tv_title);
        Button btnLeave = findViewById(R.id.chat_btn_leave);
        // For a one-to-one chat, or a group not known locally, group is null: the title falls back
        // to the id and the button stays hidden.
        EMGroup group = chatType == CHATTYPE_GROUP ? DemoHelper.getInstance().getGroupManager().getGroup(conversationId) : null;
        tvTitle.setText(group != null ? group.getGroupName() : conversationId);
        if (group == null) {
            btnLeave.setVisibility(View.GONE);
        } else {
            // Decided once here; the button keeps this role for as long as the screen stays open.
            boolean isOwner = group.getOwner().equals(DemoHelper.getInstance().getCurrentUser());
            btnLeave.setText(isOwner ? R.string.chat_dissolve : R.string.chat_leave);
            btnLeave.setOnClickListener(v -> {
                if (isOwner) dissolveGroup();
                else leaveGroup();
            });
        }

        adapter = new MessageAdapter();
        ((ListView) findViewById(R.id.chat_list_messages)).setAdapter(adapter);
        etInput = findViewById(R.id.chat_et_input);
        findViewById(R.id.chat_btn_send).setOnClickListener(v -> sendTextMessage());

        // Observers are bound to this activity's lifecycle and stop when it is destroyed; a
        // message change reloads the list, while a contact change only redraws rows so new
        // nicknames show.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(this, event -> refresh());
        LiveDataBus.get().with("contact_change", EaseEvent.class).observe(this, event -> adapter.notifyDataSetChanged());
        refresh();
    }

    private void refresh() {
        messages.clear();
        // Takes the messages the conversation holds in memory and marks them all read, so opening
        // or refreshing the screen clears its unread count.
        messages.addAll(conversation.getAllMessages());
        conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
    }

    private void sendTextMessage() {
        String content = etInput.getText().toString().trim();
        // Blank or whitespace-only input sends nothing; the text is sent trimmed.
        if (content.isEmpty()) return;
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        // Messages default to a one-to-one chat, so group conversations switch the type before
        // sending.
        if (chatType == CHATTYPE_GROUP) message.setChatType(EMMessage.ChatType.GroupChat);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Status callbacks can arrive off the main thread, so the input is cleared through
                // runOnUiThread and the event is posted, which in turn runs refresh here.
                runOnUiThread(() -> etInput.setText(""));
                LiveDataBus.get().with("message_change")
                        .postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> Toast.makeText(ChatActivity.this, error, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The input stays filled until the send succeeds, so after a failure the same text can be
        // sent again.
        DemoHelper.getInstance().getChatManager().sendMessage(message);
    }

    /**
     * The app's server dissolves the group; the proxy then drops its conversation.
     */
    private void dissolveGroup() {
        // On error nothing happens, so the screen stays open.
        EmGroupManagerProxy.getInstance().asyncDestroyGroup(conversationId, new EMCallBack() {
            @Override
            public void onSuccess() {
                LiveDataBus.get().with("group_change")
                        .postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP_LEAVE));
                runOnUiThread(() -> finish());
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void leaveGroup() {
        DemoHelper.getInstance().getGroupManager().asyncLeaveGroup(conversationId, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The EaseGroupEvent callback hears of the quit, and of the temporary room only
                // when the screen was opened with that flag; with no callback set, only the event
                // is posted.
                EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
                if (callback != null) {
                    callback.onSelfQuitGroup(conversationId);
                    if (isTemporaryRoom) callback.onQuitTemporaryRoom();
                }
                LiveDataBus.get().with("group_change")
                        .postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP_LEAVE));
                // The screen finishes only once the leave succeeds; on error the message is shown
                // and the screen stays.
                runOnUiThread(() -> finish());
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> Toast.makeText(ChatActivity.this, error, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when there is one and inflates a new one otherwise.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false);
            EMMessage message = getItem(position);
            EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
            // The sender is shown by nickname when the user provider knows one, else by the raw
            // sender id; the body is the message's digest text.
            EaseUser user = provider != null ? provider.getUser(message.getFrom()) : null;
            ((TextView) view.findViewById(R.id.chat_tv_from)).setText(
                    user != null && user.getNickname() != null ? user.getNickname() : message.getFrom());
            ((TextView) view.findViewById(R.id.chat_tv_content)).setText(
                    EaseCommonUtils.getMessageDigest(message, ChatActivity.this));
            return view;
        }
    }
}
