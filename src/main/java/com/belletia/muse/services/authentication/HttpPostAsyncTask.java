/*
 * Sends one JSON POST request off the main thread and reports the outcome to an Auth0Callback. The
 * constructor turns the parameter map into the request body, doInBackground performs the request
 * and yields the HTTP status, and onPostExecute maps that status to onSuccess or onFailure on the
 * main thread. The target URL is the first argument passed to execute.
 */
package com.belletia.muse.services.authentication;

import android.os.AsyncTask;
import android.util.Log;

import com.belletia.muse.djinni.Auth0Callback;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

class HttpPostAsyncTask extends AsyncTask<String, Void, Integer> {
    private JSONObject postData;
    private Auth0Callback callback;

    /**
     * A null map leaves postData null, and the POST is then sent with no body.
     */
    HttpPostAsyncTask(Map<String, String> params, Auth0Callback callback) {
        if (params != null) {
            postData = new JSONObject(params);
        }

        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strings[0]);
            connection = (HttpURLConnection) url.openConnection();

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("content-type", "application/json");
            connection.setRequestMethod("POST");

            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            if (postData != null) {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
                outputStreamWriter.write(postData.toString());
                outputStreamWriter.flush();
                outputStreamWriter.close();
            }

            return connection.getResponseCode();
        } catch (Exception e) {
            Log.d(HttpPostAsyncTask.class.getName(), e.getLocalizedMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Zero stands for any exception, such as a malformed URL or a connect or read timeout
        // after five seconds, and always leads to onFailure.
        return 0;
    }

    @Override
    protected void onPostExecute(Integer responseCode) {
        super.onPostExecute(responseCode);

        // Only exactly 200 counts as success, so a 201 or 204 reply also goes to onFailure.
        if (responseCode == 200) {
            try {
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
