/*
 * Sends one JSON POST to the URL passed to execute, on a background thread, then reports to the
 * callback on the main thread. The map becomes the JSON body, and the status code travels from
 * doInBackground to onPostExecute, where only 200 counts as success.
 */
package com.belletia.muse.app.services.authentication;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.belletia.muse.djinni.Auth0Callback;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

class HttpPostAsyncTask extends AsyncTask<String, Void, Integer> {
    private JSONObject postData;
    private final Auth0Callback callback;

    /**
     * A null map means no body is written.
     */
    HttpPostAsyncTask(Map<String, String> postData, Auth0Callback callback){
        if (postData != null) {
            this.postData = new JSONObject(postData);
        }
        this.callback = callback;
    }


    @Override
    protected Integer doInBackground(String... params) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(params[0]);
            // Wrapping the connection with Firebase Performance records timing for this request.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("content-type", "application/json");
            conn.setRequestMethod("POST");
            // Connect and read each time out after 5000 ms, and a timeout lands in the catch.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            if (postData != null) {
                OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
                osw.write(postData.toString());
                osw.close();
            }
            return conn.getResponseCode();
        } catch (Exception e) {
            Log.d(HttpPostAsyncTask.class.getName(), e.getLocalizedMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // 0 stands for any exception before a status was read; since it is not 200, it becomes
        // onFailure.
        return 0;
    }


    protected void onPostExecute(Integer responseCode) {
        super.onPostExecute(responseCode);
        // Exact match only, so a 204 or 302 also calls onFailure.
        if (responseCode == 200) {
            try {
                // HTTP ok
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (Exception e) {
                Log.d(HttpPostAsyncTask.class.getName(), e.getLocalizedMessage());
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
