package com.valvotor.maverick_guest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Sends a request with the given parameters and returns the response body as one string.
 */
public class JSONParser {
    static InputStream ip_strm = null;
    /**
     * Static, so this is shared by all instances and calls. Each call starts it at null, so a
     * request that throws returns null.
     */
    static String jsn_return = "";

    public JSONParser() {

    }

    public String makeHttpRequest(String url, String method, List<NameValuePair> params) {

        jsn_return = null;
        try {

            if (method == "POST") {

                DefaultHttpClient http_client = new DefaultHttpClient();
                HttpPost http_post = new HttpPost(url);
                // UTF-8, as the GET query, so a sign-in moved from the address to the body sends
                // the same bytes.
                http_post.setEntity(new UrlEncodedFormEntity(params, "utf-8"));

                HttpResponse response = http_client.execute(http_post);

                ByteArrayOutputStream sb_buffer = new ByteArrayOutputStream();
                ip_strm = response.getEntity().getContent();

                // The body is read whether or not its length is known, and decoded once, whole,
                // with the platform default charset.
                byte[] data = new byte[512];
                int len = 0;
                try {
                    while (-1 != (len = ip_strm.read(data))) {
                        sb_buffer.write(data, 0, len); //collecting complete data in bytes format….
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    ip_strm.close(); //closing the stream…..
                } catch (IOException e) {
                    e.printStackTrace();
                }

                jsn_return = sb_buffer.toString(); // converting the bytes stored in a buffer to string…we can return this string to the calling activity….

            } else if (method == "GET") {

                DefaultHttpClient http_client = new DefaultHttpClient();
                // Parameters are URL-encoded as UTF-8 into the query string, e.g.
                // "Type=semester&CollgeKey=2".
                final String url_wild = url + "?" + URLEncodedUtils.format(params, "utf-8");

                ip_strm = http_client.execute(new HttpGet(url_wild)).getEntity().getContent();

                try {
                    // The body is decoded as ISO-8859-1 line by line. Each line gets "\n"
                    // appended, so a non-empty result always ends with a newline.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(ip_strm, "iso-8859-1"), 8);
                    final StringBuilder sb = new StringBuilder();
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    ip_strm.close();

                    jsn_return = sb.toString();

                } catch (Exception e) {
                    // Read errors are swallowed here, leaving jsn_return null.
                    e.getMessage();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsn_return;
    }

}
