/*
 * Checks APIWarningsApp's calls against the test server through TestServer.call, which waits for
 * each answer. The tests check the flag handed back and that the listener runs on the main thread.
 * They also check the failure texts for a wrong code and for bad tokens, that a file path is sent
 * as an upload the server then serves back, and that an unreachable server reports
 * AppConstants.Error.
 */
package com.lanrerex.API_Configuration;

import static com.lanrerex.TestServer.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class APIWarningsAppTest {

    @Test
    public void refusalGivesTheServersMessageAndSuccessTheWholeReplyOnTheMainThread() throws Exception {
        // The listener must receive the same flag that was passed in, and on the main thread.
        TestServer.Answer sent = call(l -> APIWarningsApp.SendRegisterRequest(AppConstants.RegisterRequest, "1", "en", "", "+49", "1701234567", "", "", "", "", "", "", "", "", "", "", "", "", l));
        assertEquals(AppConstants.RegisterRequest, sent.flag);
        assertTrue(sent.onMainThread);
        // The last code the server logged as sent to the joined country code and number.
        String code = TestServer.code("+491701234567");

        // The wrong code is chosen to differ from the real one: if the real code is 000000 the
        // test sends 111111, otherwise 000000.
        TestServer.Answer wrong = call(l -> APIWarningsApp.sendVerifyPhoneNumberOTP(AppConstants.VerifyPhoneNumberOTP, "1701234567", "+49", code.equals("000000") ? "111111" : "000000", l));
        assertEquals("Invalid OTP", wrong.error);

        TestServer.Answer right = call(l -> APIWarningsApp.sendVerifyPhoneNumberOTP(AppConstants.VerifyPhoneNumberOTP, "1701234567", "+49", code, l));
        assertEquals(AppConstants.VerifyPhoneNumberOTP, right.flag);
        assertTrue(right.onMainThread);
        // A right code marks the user as verified and issues a non-empty api_token.
        assertEquals("1", right.reply.getJSONObject("user").getString("otp_verification"));
        assertNotEquals("", right.reply.getJSONObject("user").getString("api_token"));
    }

    @Test
    public void missingAndUnknownTokens() {
        // An empty token and a token the server never issued fail with two different messages.
        assertEquals(AppConstants.PleaseDeviceToken, call(l -> APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, "", l)).error);
        assertEquals(AppConstants.Tokenexpire, call(l -> APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, "no-such-token", l)).error);
    }

    @Test
    public void aFileTravelsAsAPartAndAnEmptyPathSendsNone() throws Exception {
        String token = TestServer.login("+49", "1707654321").getString("api_token");
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});

        // The answer to the real upload is not checked. The empty-path call must still succeed,
        // and must leave the uploaded picture in place for the check below.
        call(l -> APIWarningsApp.postUpdateProfileImage(AppConstants.UpdateProfile, token, photo.getPath(), l));
        assertEquals(AppConstants.UpdateProfile, call(l -> APIWarningsApp.postUpdateProfileImage(AppConstants.UpdateProfile, token, "", l)).flag);
        JSONObject info = call(l -> APIWarningsApp.GetUserProfileFullInfo(AppConstants.GetUserProfile, token, l)).reply.getJSONObject("data");
        // The profile image URL that the server returns must serve exactly the three uploaded
        // bytes.
        try (InputStream in = new URL(info.getString("profile_image")).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void aFailedConnectionIsError() throws Exception {
        // Starts the server first, so BASE_URL already holds its address when it is saved below.
        TestServer.server();
        // Retrofit is made once, at the first call: forget it so that it is made for a closed port.
        Field api = APIWarningsApp.class.getDeclaredField("api");
        api.setAccessible(true);
        String serverUrl = APIWarningsApp.BASE_URL;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            APIWarningsApp.BASE_URL = "http://localhost:" + socket.getLocalPort() + "/";
        }
        try {
            api.set(null, null);
            assertEquals(AppConstants.Error, call(l -> APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, "token", l)).error);
        } finally {
            // Restores the address and clears the cached Retrofit again, so later tests in this
            // sandbox build it for the working server.
            APIWarningsApp.BASE_URL = serverUrl;
            api.set(null, null);
        }
    }
}
