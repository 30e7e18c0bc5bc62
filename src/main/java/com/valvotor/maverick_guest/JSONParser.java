package com.valvotor.maverick_guest;

import java.io.BufferedReader;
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
     * Static, so this is shared by all instances and calls. If a request throws, the value
     * returned is what the previous call stored, or "" if none has stored anything.
     */
    static String jsn_return = "";

    public JSONParser() {

    }

    public String makeHttpRequest(String url, String method, List<NameValuePair> params) {

        try {

            if (method == "POST") {

                DefaultHttpClient http_client = new DefaultHttpClient();
                HttpPost http_post = new HttpPost(url);
                http_post.setEntity(new UrlEncodedFormEntity(params));

                HttpResponse response = http_client.execute(http_post);

                StringBuffer sb_buffer = new StringBuffer();
                ip_strm = response.getEntity().getContent();

                int contentLength = (int) response.getEntity().getContentLength(); //getting content length….

                // The body is only read when its length is known; a length of -1 leaves jsn_return
                // as it was. Each 512-byte chunk is decoded with the platform default charset.
                if (contentLength >= 0) {
                    byte[] data = new byte[512];
                    int len = 0;
                    try {
                        while (-1 != (len = ip_strm.read(data))) {
                            sb_buffer.append(new String(data, 0, len)); //converting complete data in bytes format to String type….
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        ip_strm.close(); //closing the stream…..
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    jsn_return = sb_buffer.toString(); // converting string stored in a buffer to string…we can return this string to the calling activity….

                }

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
                    // Read errors are swallowed here, leaving jsn_return as the previous call left
                    // it.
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
