/*
 * Performs a plain HTTP GET that returns the whole response body as text, and reports whether the
 * device has an active or connecting network. downloadText opens the connection and passes its
 * stream to readStream, which collects the lines. Any failure before reading yields null.
 */
package com.zalvimex.followerandfanrewards;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkHelper {

    private String readStream(InputStream is) {

        // InputStreamReader without a charset uses the platform default encoding.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        StringBuilder sb = new StringBuilder();
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so a body without a final newline gains one
                // and CRLF endings become LF.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error mid-stream keeps the lines already read.
            e.printStackTrace();
        } finally {

            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();

    }

    public String downloadText(String uri) {

        String result = null;

        try {

            URL url = new URL(uri);
            HttpURLConnection connection = (HttpURLConnection)
                    url.openConnection();

            connection.setRequestMethod("GET");

            result = readStream(new BufferedInputStream(
                    connection.getInputStream()));

        } catch (Exception e) {
            // Any failure yields null
        }

        return result;

    }

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the check.
        NetworkInfo info = cm.getActiveNetworkInfo();

        return info != null && info.isConnectedOrConnecting();

    }

}
