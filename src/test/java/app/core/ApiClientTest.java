/*
 * Tests ApiClient against a local BackendServer that is started before each test and stopped after
 * it. Every test reaches the client through the same getInstance call with the Robolectric
 * application. The cases cover a full register, login and profile sequence, a failure code turned
 * into ApiException, a request signed with the wrong secret, and a plain http base URL.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.backend.BackendServer;
import com.velnotix.app.StandIns;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiClient against the backend stand-in: signing, the envelope, decryption and the https rule. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        // Each test gets its own server, and @After stops it even when the test fails.
        server = StandIns.startBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static ApiClient client() {
        return ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signedRequestsRoundTripAndTheirEncryptedDataIsDecrypted() throws Exception {
        ApiClient api = client();
        String email = "round.trip@example.org";
        // The order is fixed: the server has to issue the email code before register can send it
        // back as verify_code, and registration has to succeed before login can.
        api.request("POST", "/auth/email-code", "", new JSONObject().put("email", email).put("scene", "register"));
        JSONObject register = new JSONObject().put("email", email).put("password", "s3cret-pass")
                .put("invite_code", "").put("verify_code", server.lastEmailCode(email));
        api.request("POST", "/auth/register", "", register);
        JSONObject login = (JSONObject) api.request("POST", "/auth/login", "",
                new JSONObject().put("email", email).put("password", "s3cret-pass"));
        // The token comes from login's returned data, and matching the profile's email proves that
        // a response was read back through the client.
        JSONObject profile = api.getProfile(login.getString("token"));
        assertEquals(email, profile.getJSONObject("user").getString("email"));
    }

    @Test
    public void aFailureCodeBecomesAnApiExceptionWithTheServersMessage() {
        try {
            // The test passes only if the call throws ApiException carrying 401, the server's
            // error code and its message unchanged.
            client().getProfile("no-such-token");
            fail("a bad token must fail");
        } catch (Exception thrown) {
            // Kotlin declares no checked exceptions, so javac won't let ApiException be caught by name
            assertTrue(thrown.toString(), thrown instanceof ApiException);
            ApiException e = (ApiException) thrown;
            assertEquals(401, e.getHttpStatus());
            assertEquals("TOKEN_INVALID", e.getErrCode());
            assertEquals("登录已失效，请重新登录", e.getMessage());
        }
    }

    @Test
    public void aWrongSignatureIsRefusedByTheServer() {
        // Saves the current secret so the finally block can restore it, or clear it when none was
        // set, so later tests sign as before.
        String secret = System.getProperty("velnotix.apiSecret");
        System.setProperty("velnotix.apiSecret", "another-secret");
        try {
            // the client signs with another secret than the server checks with
            client().request("GET", "/client-config", "", null, "https://api.service.example/api/v1",
                    Collections.singletonMap("X-Signature", "00"));
            fail("a bad signature must be refused");
        } catch (Exception thrown) {
            // Kotlin declares no checked exceptions, so javac won't let ApiException be caught by name
            assertTrue(thrown.toString(), thrown instanceof ApiException);
            ApiException e = (ApiException) thrown;
            assertEquals(401, e.getHttpStatus());
        } finally {
            if (secret == null) {
                System.clearProperty("velnotix.apiSecret");
            } else {
                System.setProperty("velnotix.apiSecret", secret);
            }
        }
    }

    @Test
    public void aPlainHttpUrlIsRefused() {
        try {
            // The base URL is plain http, and the resulting ApiException's message must mention
            // HTTPS.
            client().request("GET", "/client-config", "", null, "http://api.service.example/api/v1");
            fail("http must be refused");
        } catch (Exception thrown) {
            // Kotlin declares no checked exceptions, so javac won't let ApiException be caught by name
            assertTrue(thrown.toString(), thrown instanceof ApiException);
            ApiException e = (ApiException) thrown;
            assertTrue(e.getMessage(), e.getMessage().contains("HTTPS"));
        }
    }
}
