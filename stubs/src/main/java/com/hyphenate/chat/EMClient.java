// Stand-in for the Easemob chat SDK's EMClient: an in-process client; callbacks run on a worker thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final Executor worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMClient");
        thread.setDaemon(true);
        return thread;
    });
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * Ignores context and options, so nothing needs setting up before login.
     */
    public void init(Context context, EMOptions options) {
    }

    /**
     * Any non-empty user and password log in; no server checks them.
     */
    public void login(String user, String password, EMCallBack callback) {
        worker.execute(() -> {
            if (user == null || user.isEmpty()) {
                callback.onError(101, "invalid user name");
            } else if (password == null || password.isEmpty()) {
                callback.onError(102, "invalid password");
            } else {
                currentUser = user;
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        worker.execute(() -> {
            currentUser = null;
            callback.onSuccess();
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
