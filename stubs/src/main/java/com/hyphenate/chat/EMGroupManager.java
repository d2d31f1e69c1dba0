// Stand-in for the Easemob chat SDK's EMGroupManager (no groups are kept in-process).
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
