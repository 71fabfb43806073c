package com.hyphenate.easeim.section.message;

/**
 * A request to join one of the current user's groups, as the chat server delivered it.
 */
public class JoinRequest {
    private final String groupId;
    private final String applicant;
    private final String reason;

    public JoinRequest(String groupId, String applicant, String reason) {
        this.groupId = groupId;
        this.applicant = applicant;
        this.reason = reason;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getReason() {
        return reason;
    }
}
