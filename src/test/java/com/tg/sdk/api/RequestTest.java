/*
 * Exercises GetRequest, PostRequest and PutRequest against BackendServer from a plain Activity.
 * Each test starts a request, runs waitFor until the callback fires, then checks the success flag,
 * the JSON body and that the callback ran on the main thread. keep stores the callback's three
 * values in reply. post clears reply before each call so that waitFor only sees the new answer.
 * The cases are a GET, a POST answered with data or with an HTTP error, renewal of a refused
 * token, and a host that cannot be reached.
 */
package com.tg.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.tg.hebrons.AppTest;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.PrefKeys;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

public class RequestTest extends AppTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String base = new ApiUrls(activity).getBaseUrl();
    /**
     * reply holds the success flag, the body, and whether the callback ran on the main thread; a
     * null first entry means no callback yet.
     */
    private final Object[] reply = new Object[3];

    /** Keeps what the callback got, and whether it ran on the main thread. */
    private void keep(Boolean success, Object body) {
        reply[0] = success;
        reply[1] = body;
        reply[2] = Looper.myLooper() == Looper.getMainLooper();
    }

    private JSONObject post(String path, JSONObject body) {
        reply[0] = null;
        // Constructing the request is enough to send it; nothing else is called.
        new PostRequest(activity, base + path, body, this::keep);
        waitFor(() -> reply[0] != null);
        assertEquals(true, reply[2]);
        return (JSONObject) reply[1];
    }

    @Test
    public void getDeliversTheServersReplyOnTheMainThread() throws Exception {
        new GetRequest(activity, base + "/api/app/stations.json", this::keep);
        waitFor(() -> reply[0] != null);
        assertEquals(true, reply[0]);
        assertEquals(true, reply[2]);
        assertEquals("CHN", ((JSONObject) reply[1]).getJSONObject("data").getJSONArray("stations").getJSONObject(0).getString("code"));
    }

    @Test
    public void jsonPostDeliversTheReplyOrTheHttpStatus() throws Exception {
        JSONObject login = post("/api/app/customer/login.json",
                new JSONObject().put("email", "ravi@example.com").put("password", "ravi123").put("operatorCode", "OP1"));
        assertTrue((Boolean) reply[0]);
        assertEquals("Ravi", login.getString("firstName"));
        // One day after the server's own clock, not the device's.
        String date = BackendServer.now().toLocalDate().plusDays(1).toString();
        JSONObject none = post("/api/app/search.json",
                new JSONObject().put("fromStation", "MDU").put("toStation", "CHN").put("travelDate", date));
        assertFalse((Boolean) reply[0]);
        // On failure the body holds the HTTP status under "code", such as 404 here.
        assertEquals(404, none.getInt("code"));
    }

    @Test
    public void aRejectedTokenIsRenewedAndTheRequestRepeatedOnceWithItsOwnBody() throws Exception {
        BackendServer.setTokensChecked(true);
        String url = base + "/api/app/customer/login.json";
        List<JSONObject> replies = new ArrayList<>();
        // Even with tokens checked, this PUT with the login fields must come back with the
        // customer's first name.
        new PutRequest(activity, url, new JSONObject().put("email", "ravi@example.com").put("password", "ravi123")
                .put("operatorCode", "OP1"), (success, body) -> replies.add(body));
        waitFor(() -> !replies.isEmpty());
        assertEquals("Ravi", replies.get(0).optString("firstName"));

        // The reply to this empty POST is only waited for; the request object is kept so it can be
        // sent again below.
        PostRequest request = new PostRequest(activity, url, new JSONObject(), (success, body) -> replies.add(body));
        waitFor(() -> replies.size() == 2);
        PrefKeys.accessToken = ""; // the token runs out
        Map<String, String> form = new HashMap<>();
        form.put("email", "ravi@example.com");
        form.put("password", "ravi123");
        form.put("operatorCode", "OP1");
        // The same request is sent again with form fields. A third reply carrying the first name
        // shows that the renewed retry sent this form, not the earlier empty JSON body.
        request.postForm(form);
        waitFor(() -> replies.size() == 3);
        assertEquals("Ravi", replies.get(2).optString("firstName"));
    }

    @Test
    public void aRequestThatGetsNoReplyReportsAFailure() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the connection fails and the
        // callback must still fire, with false.
        new PostRequest(activity, "http://127.0.0.1:1/api/app/customer/login.json", new JSONObject(), this::keep);
        waitFor(() -> reply[0] != null);
        assertEquals(false, reply[0]);
    }
}
