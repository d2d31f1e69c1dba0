package com.landanix.xiangtong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.lzy.okgo.OkGo;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.BackendServer;

/** What the tests share: the backend stand-in on a free port, waiting for answers, a signed-in user. */
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) backend = BackendServer.start(0);
        System.setProperty("xiangtong.backend", "http://127.0.0.1:" + backend.port());
    }

    /** Android creates the manifest's providers at start, androidx.startup's among them; Robolectric leaves that to the test. */
    @Before
    public void startApp() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.landanix.xiangtong.androidx-startup");
    }

    /**
     * Lets the requests still under way answer, then runs what they and the test's last click left on the main looper
     * (such as ButterKnife's shared click debounce), while the test's screens are still there.
     */
    @After
    public void idleAfterTest() {
        waitForAnswers();
    }

    /** FileProvider keeps the roots it read on first use in a static map, while each test has its own external storage folder. */
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the app's requests come back. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Lets the requests under way answer, then moves the main looper's clock on a step at a time until the condition holds. */
    protected static void runClockUntil(Duration step, BooleanSupplier condition) {
        waitForAnswers();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            return condition.getAsBoolean();
        });
    }

    /** The next activity that the given one starts, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until every request sent so far has come back and its callback has run. */
    protected static void waitForAnswers() {
        waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records each request the app sends from now on, as its path followed by its form fields. */
    protected static List<String> recordRequests() {
        List<String> sent = new CopyOnWriteArrayList<>();
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            StringBuilder s = new StringBuilder(r.url().encodedPath());
            if (r.body() instanceof FormBody) {
                FormBody form = (FormBody) r.body();
                for (int i = 0; i < form.size(); i++) s.append(' ').append(form.name(i)).append('=').append(form.value(i));
            }
            sent.add(s.toString());
            return chain.proceed(r);
        }).build());
        return sent;
    }

    /** Runs the steps while requests to the path get the given JSON instead of the backend's answer, or fail as offline for null. */
    protected static void whileAnswering(String path, String json, Runnable steps) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            if (!r.url().encodedPath().equals(path)) return chain.proceed(r);
            if (json == null) throw new java.io.IOException("offline");
            return new okhttp3.Response.Builder().request(r).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                    .body(okhttp3.ResponseBody.create(okhttp3.MediaType.get("application/json"), json)).build();
        }).build());
        try {
            steps.run();
            waitForAnswers();
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    /** Ends the chat session, as signing out of the app does. */
    protected static void signOutOfChat() {
        EMClient.getInstance().logout(true, new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        waitUntil(() -> EMClient.getInstance().getCurrentUser() == null);
    }

    /** Makes QQ resolvable for the send intents the app addresses to it. */
    protected static void installQq() throws Exception {
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.ShareActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(qq, filter);
    }

    /** The picker columns under root, in view order. */
    protected static List<NumberPicker> pickers(View root) {
        List<NumberPicker> out = new ArrayList<>();
        if (root instanceof NumberPicker) out.add((NumberPicker) root);
        else if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(pickers(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Calls a method of a web page's script bridge, with string arguments, as the page's script does. */
    protected static void bridge(Object bridge, String method, String... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            Arrays.fill(types, String.class);
            Method m = bridge.getClass().getMethod(method, types);
            m.setAccessible(true);
            m.invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs a user in at the backend by SMS code, as the login screen does, and keeps the session as it does. */
    protected static JsonObject signIn(String mobile) {
        post("/api/common/send_sms", "mobile", mobile, "event", "register");
        JsonObject user = post("/api/user/login", "mobile", mobile, "captcha", backend.smsCode(mobile))
                .getAsJsonObject("data").getAsJsonObject("userinfo");
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance();
        prefs.put(app(), "token", user.get("token").getAsString());
        prefs.put(app(), "userId", user.get("user_id").getAsString());
        prefs.put(app(), "im_password", user.get("im_password").getAsString());
        prefs.put(app(), "isLogin", true);
        return user;
    }

    /** A form post to the backend with the signed-in user's token. */
    protected static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", (String) SharedPreferenceUtil.getInstance().get(app(), "token", ""));
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + backend.port() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts a person sees on the screen, in view order. */
    protected static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
