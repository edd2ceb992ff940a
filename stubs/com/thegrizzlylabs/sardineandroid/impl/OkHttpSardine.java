// Stand-in for sardine-android (OkHttpSardine), written for this project: a small WebDAV client
// over OkHttp. exists sends PROPFIND, get sends GET, put sends PUT, createDirectory sends
// MKCOL and delete sends DELETE; every request carries the Basic credentials when they are set.
// A reply outside 2xx (207 counts as success) throws an IOException naming the status.
package com.thegrizzlylabs.sardineandroid.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpSardine {
    private static final MediaType XML = MediaType.parse("application/xml; charset=utf-8");
    private static final String PROPFIND_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<d:propfind xmlns:d=\"DAV:\"><d:prop><d:resourcetype/></d:prop></d:propfind>";

    private final OkHttpClient client;
    private String authorization;

    public OkHttpSardine() {
        this(new OkHttpClient());
    }

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    public void setCredentials(String username, String password) {
        authorization = username == null ? null : Credentials.basic(username, password == null ? "" : password);
    }

    private Request.Builder request(String url) {
        Request.Builder b = new Request.Builder().url(url);
        if (authorization != null) {
            b.header("Authorization", authorization);
        }
        return b;
    }

    private Response execute(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            int code = response.code();
            String message = response.message();
            response.close();
            throw new IOException("Unexpected response (" + code + " " + message + ") for " + request.method() + " " + request.url());
        }
        return response;
    }

    private void executeAndClose(Request request) throws IOException {
        execute(request).close();
    }

    /** True when PROPFIND finds the resource; false on 404. */
    public boolean exists(String url) throws IOException {
        Request request = request(url).header("Depth", "0")
                .method("PROPFIND", RequestBody.create(PROPFIND_BODY, XML)).build();
        try (Response response = client.newCall(request).execute()) {
            if (response.code() == 404) {
                return false;
            }
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response (" + response.code() + " " + response.message() + ") for PROPFIND " + url);
            }
            return true;
        }
    }

    /** The body of a GET; the caller closes the stream. */
    public InputStream get(String url) throws IOException {
        Response response = execute(request(url).get().build());
        ResponseBody body = response.body();
        if (body == null) {
            response.close();
            return new ByteArrayInputStream(new byte[0]);
        }
        return body.byteStream();
    }

    public void put(String url, byte[] data) throws IOException {
        put(url, data, null);
    }

    public void put(String url, byte[] data, String contentType) throws IOException {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        executeAndClose(request(url).put(RequestBody.create(data, type)).build());
    }

    public void put(String url, File file, String contentType) throws IOException {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        executeAndClose(request(url).put(RequestBody.create(file, type)).build());
    }

    public void createDirectory(String url) throws IOException {
        executeAndClose(request(url).method("MKCOL", null).build());
    }

    public void delete(String url) throws IOException {
        executeAndClose(request(url).delete().build());
    }
}
