/** Stands in for libbox (the sing-box core library): the app that owns a connection. */
package io.nekohasekai.libbox;

public final class ConnectionOwner {
    int userId;
    String userName;
    StringIterator androidPackageNames;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAndroidPackageNames(StringIterator androidPackageNames) {
        this.androidPackageNames = androidPackageNames;
    }
}
