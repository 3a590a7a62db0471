/*
 * Turns a Volley failure into a JsonCallback call with success set to false, after logging the
 * message under the sender's tag.
 */
package com.tg.sdk.Util;

import org.json.JSONException;
import org.json.JSONObject;

class JsonErrorListener implements com.android.volley.Response.ErrorListener
{
    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonErrorListener(HttpRequestSender sender, JsonCallback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(sender.logTag, "Error: " + error.getMessage());
        com.android.volley.NetworkResponse networkResponse = error.networkResponse;

        // When there is an HTTP response, only its status is kept: a 404 reaches the callback as
        // {"code":404}, and any body the server sent is not passed on.
        if(networkResponse!=null){
            JSONObject errorjson = null;
            try {
                errorjson = new JSONObject();
                errorjson.put("code", networkResponse.statusCode);
            }catch (JSONException e){
                e.printStackTrace();
            }
            callback.onResult(false,errorjson);
        } else {
            // No network response (no connection, a timeout): the failure goes on with no body.
            callback.onResult(false,null);
        }
    }

}
