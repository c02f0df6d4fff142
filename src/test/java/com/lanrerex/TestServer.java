package com.lanrerex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * The stand-in server (stubs/server) for tests: one per test sandbox (APIWarningsApp makes its
 * Retrofit once per sandbox too), on a free port, with APIWarningsApp pointed at it. Also waits for
 * the call layer's answers, which come on the main looper.
 */
public final class TestServer {

    /** The server makes this number (+44 7700900001) a gender checker. */
    public static final String CHECKER_COUNTRY_CODE = "+44", CHECKER_PHONE = "7700900001";

    private static StubServer server;

    public static StubServer server() {
        if (server == null) {
            try {
                server = new StubServer(0, CHECKER_COUNTRY_CODE + CHECKER_PHONE);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            APIWarningsApp.BASE_URL = "http://localhost:" + server.port() + "/";
        }
        return server;
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within ten seconds", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The view's picture once Picasso has set it, so that no load outlives the test. Picasso's
     * dispatcher hands loads back in batches after a delay: the clock must run.
     */
    public static Drawable pictureOf(ImageView picture) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return picture.getDrawable() != null;
        });
        return picture.getDrawable();
    }

    /** Runs the main looper until no progress dialog shows: the screens' calls are answered. */
    public static void idleWhileBusy() {
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    /** The last code the server sent to a phone ("+44" + "7700900001") or an e-mail address. */
    public static String code(String to) {
        String code = null;
        for (String line : server().log) {
            if (line.matches("(sms|email) \\Q" + to + "\\E code \\d{6}")) {
                code = line.substring(line.length() - 6);
            }
        }
        return code;
    }

    /** What a call answered, with the flag, and whether it came on the main thread. */
    public static class Answer implements OnRetofiApiCallListener {
        public String flag, error;
        public JSONObject reply;
        public boolean onMainThread;

        @Override
        public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
            reply = jsonObject;
            answered(Flag);
        }

        @Override
        public void OnRetofiApiCallListenerFailed(String Flag, String error) {
            this.error = error;
            answered(Flag);
        }

        private void answered(String Flag) {
            onMainThread = Looper.getMainLooper().isCurrentThread();
            flag = Flag;
        }
    }

    /** Makes a call of APIWarningsApp with a new Answer and waits for it. */
    public static Answer call(Consumer<OnRetofiApiCallListener> call) {
        server();
        Answer answer = new Answer();
        call.accept(answer);
        idleUntil(() -> answer.flag != null);
        return answer;
    }

    /** Registers a phone number and enters its code; gives the reply's user object. */
    public static JSONObject login(String countryCode, String phone) throws JSONException {
        call(l -> APIWarningsApp.SendRegisterRequest("register", "1", "en", "", countryCode, phone, "", "", "", "", "", "", "", "", "", "", "", "", l));
        return call(l -> APIWarningsApp.sendVerifyPhoneNumberOTP("verify", phone, countryCode, code(countryCode + phone), l)).reply.getJSONObject("user");
    }

    /** Logs in a new user (+44 phone) who becomes a vulnerable person waiting for a gender check; gives its user object. */
    public static JSONObject waitingUser(String phone) throws Exception {
        String token = login("+44", phone).getString("api_token"), email = phone + "@check.example";
        String selfie = java.io.File.createTempFile("selfie", ".png").getPath();
        call(l -> APIWarningsApp.updateProfileVulnerablePerson("update", token, email, "30", "1", "", "1", selfie, "", l));
        return call(l -> APIWarningsApp.sendVerifyEmailOTP("verify", token, email, code(email), phone, "", l)).reply.getJSONObject("user");
    }

    /** The data of getProfile for a token. */
    public static JSONObject profile(String token) throws JSONException {
        return call(l -> APIWarningsApp.GetUserProfile("profile", token, l)).reply.getJSONObject("data");
    }

    /** Logs in as login does and keeps the user's api_token in the default prefs, as the app does. */
    public static JSONObject loginToPrefs(String countryCode, String phone) throws JSONException {
        JSONObject user = login(countryCode, phone);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("api_token", user.getString("api_token")).commit();
        return user;
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> start(android.content.Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the screen that an activity has just opened. */
    public static <T extends android.app.Activity> T next(android.app.Activity from) {
        return TestServer.<T>start(shadowOf(from).getNextStartedActivity()).get();
    }

    /** Starts the app as its launcher icon does, against this server; gives the screen it opens. */
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> startApp() {
        server();
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        return start(shadowOf(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get()).getNextStartedActivity());
    }
}
