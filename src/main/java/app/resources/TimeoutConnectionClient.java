/*
 * Retrofit client that applies fixed timeouts to every connection it opens. It allows 15 seconds
 * to connect and 120 seconds to read, both given in milliseconds as HttpURLConnection expects.
 */
package app.resources;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;

final class TimeoutConnectionClient extends UrlConnectionClient {
    @Override
    protected HttpURLConnection openConnection(Request request) throws IOException {
        final HttpURLConnection connection = super.openConnection(request);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(120000);
        return connection;
    }
}
