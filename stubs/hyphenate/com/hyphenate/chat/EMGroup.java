package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the chat client SDK's EMGroup: a group as ChatCloud keeps it. */
public class EMGroup {
    private final String groupId;
    volatile String groupName;
    private final String owner;
    private final boolean memberOnly;
    final Set<String> members = new CopyOnWriteArraySet<>();
    /** applicant -> reason, until the owner answers */
    final Map<String, String> applications = new LinkedHashMap<>();

    EMGroup(String groupId, String groupName, String owner, boolean memberOnly) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.memberOnly = memberOnly;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /** True when joining needs the owner's approval. */
    public boolean isMemberOnly() {
        return memberOnly;
    }
}
