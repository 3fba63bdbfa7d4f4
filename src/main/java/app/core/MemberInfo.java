/*
 * Exposes the stored member id, read once from AppStore preferences; the id is -1 when none is
 * stored.
 */
package app.core;

import app.core.foundation.store.AppStore;

public class MemberInfo {

    /**
     * AppStore.instance must be assigned before this class is constructed.
     */
    private final long memberId = AppStore.instance.preferences.getLong("memberId", -1L);

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberIdText() {
        return String.valueOf(memberId);
    }
}
