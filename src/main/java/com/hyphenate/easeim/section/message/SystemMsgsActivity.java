/*
 * Lists the pending requests to join the current user's groups, as DemoHelper holds them, and lets
 * the user accept or refuse each one. onCreate sets up a ListView backed by RequestAdapter, which
 * reads the shared requests list. refresh() reloads that list at start and on every "group_change"
 * bus event. Accepting first asks EmGroupManagerProxy whether the applicant may join, while
 * refusing goes straight to the group manager. Both answers report to Answer, which drops the
 * request from DemoHelper on success and refreshes on the UI thread.
 */
package com.hyphenate.easeim.section.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.event.EaseGroupEvent;
import com.hyphenate.easeim.proxy.EmGroupManagerProxy;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests to join the current user's groups, each accepted (when the app's server says the applicant
 * may join another group) or refused. Opening and closing the screen are told to the EaseGroupEvent callback.
 */
public class SystemMsgsActivity extends AppCompatActivity {
    /**
     * A local copy of DemoHelper's requests that the adapter reads by position; only refresh()
     * changes it, and it always tells the adapter afterwards.
     */
    private final List<JoinRequest> requests = new ArrayList<>();
    private RequestAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_system_msgs_activity);
        // The adapter has to exist before the bus observer and the first refresh(), because
        // refresh() calls notifyDataSetChanged on it.
        adapter = new RequestAdapter();
        ListView listView = findViewById(R.id.chat_list_requests);
        // The ListView shows this view instead of rows whenever the adapter count is zero.
        listView.setEmptyView(findViewById(R.id.chat_tv_empty));
        listView.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle, so bus events stop reaching refresh()
        // once the activity is destroyed.
        LiveDataBus.get().with("group_change", EaseEvent.class).observe(this, event -> refresh());
        refresh();
        EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
        if (callback != null) callback.onStartSystemMsgsActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
        if (callback != null) callback.onFinishSystemMsgsActivity();
    }

    /**
     * Clearing before addAll makes the list mirror DemoHelper exactly, so duplicates do not build
     * up over repeated refreshes.
     */
    private void refresh() {
        requests.clear();
        requests.addAll(DemoHelper.getInstance().getJoinRequests());
        adapter.notifyDataSetChanged();
    }

    private void accept(JoinRequest request) {
        EmGroupManagerProxy.getInstance().asyncCanJoinedGroup(request.getApplicant(), new EMValueCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean canJoin) {
                // A null answer counts as "cannot join"; the toast goes through runOnUiThread
                // because this callback is not assumed to run on the main thread.
                if (canJoin == null || !canJoin) {
                    runOnUiThread(() -> Toast.makeText(SystemMsgsActivity.this,
                            R.string.chat_applicant_cannot_join, Toast.LENGTH_SHORT).show());
                    return;
                }
                // The application is accepted only after the check passes, and Answer then removes
                // the request once the server confirms.
                DemoHelper.getInstance().getGroupManager().asyncAcceptApplication(
                        request.getApplicant(), request.getGroupId(), new Answer(request));
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    private void refuse(JoinRequest request) {
        DemoHelper.getInstance().getGroupManager().asyncDeclineApplication(
                request.getApplicant(), request.getGroupId(), "", new Answer(request));
    }

    /**
     * An answered request leaves the list; a failed answer is shown.
     */
    private class Answer implements EMCallBack {
        private final JoinRequest request;

        Answer(JoinRequest request) {
            this.request = request;
        }

        @Override
        public void onSuccess() {
            // The request leaves DemoHelper's store before refresh() reloads from it, so it no
            // longer shows up in the list.
            DemoHelper.getInstance().removeJoinRequest(request);
            runOnUiThread(() -> refresh());
        }

        @Override
        public void onError(int code, String error) {
            // The server's error text is shown as it is, and the request stays in the list so the
            // user can try again.
            runOnUiThread(() -> Toast.makeText(SystemMsgsActivity.this, error, Toast.LENGTH_SHORT).show());
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    private class RequestAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return requests.size();
        }

        @Override
        public JoinRequest getItem(int position) {
            return requests.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not stable across a refresh that removes an
            // earlier request.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so the click listeners below are set again on each bind to point at
            // the request now at this position.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_system_msg_item, parent, false);
            JoinRequest request = getItem(position);
            ((TextView) view.findViewById(R.id.chat_tv_reason)).setText(request.getReason());
            view.findViewById(R.id.chat_btn_accept).setOnClickListener(v -> accept(request));
            view.findViewById(R.id.chat_btn_refuse).setOnClickListener(v -> refuse(request));
            return view;
        }
    }
}
