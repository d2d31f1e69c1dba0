// Stand-in for SoulPermission's Permission: one permission and its result.
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    public final int grantResult;
    private final boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }

    /** True when the user can still be asked, false when the permission is granted or denied for good. */
    public boolean shouldRationale() {
        return shouldRationale;
    }
}
