/*
 * Downloads an image from the first URL and a line of text from the second on a background thread,
 * then reports completion on the UI thread. download fills the bitmap and text fields;
 * onPostExecute sets loaded only when both are present and calls callback.onLoaded whether or not
 * they are. Read getBitmap and getText after that callback, once both fields have been written.
 */
package com.Zenletor.Game.Extra.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.Zenletor.Game.ads.LoadCallback;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public final class ImageLoadTask extends AsyncTask {

    /**
     * Replace this public field before execute to learn of completion; the default instance does
     * nothing.
     */
    public LoadCallback callback = new LoadCallback();

    private Bitmap bitmap = null;
    private String text = "";
    public boolean loaded = false;

    @Override
    protected final Object doInBackground(Object[] os) {
        // Expects the parameters array to be a String[] holding the image URL first and the text
        // URL second.
        return download((String[]) os);
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute((Void) o);
        // Loaded means both a decoded bitmap and a non-empty first line; a failure in either
        // download leaves it false.
        if (bitmap != null && !text.equalsIgnoreCase("")) loaded = true;
        callback.onLoaded();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    public final Bitmap getBitmap() { return bitmap; }

    public final String getText() {  return text; }

    private Void download(String... urls) {
        try {

            final HttpClient httpClient = new DefaultHttpClient();
            final HttpResponse httpResponse = httpClient.execute(new HttpGet(urls[0]));
            final HttpEntity entry = httpResponse.getEntity();
            final InputStream inputStream = new BufferedHttpEntity(entry).getContent();
            final Bitmap b = BitmapFactory.decodeStream(new BufferedInputStream(inputStream));
            bitmap = b;

            final HttpClient httpClient2 = new DefaultHttpClient();
            final HttpResponse httpResponse2 = httpClient2.execute(new HttpGet(urls[1]));
            final HttpEntity entry2 = httpResponse2.getEntity();
            final InputStream inputStream2 = new BufferedHttpEntity(entry2).getContent();
            // Only the first line of the response is kept; an empty body leaves the text empty.
            final String s = new BufferedReader(new InputStreamReader(inputStream2)).readLine();
            if (s != null) text = s;
        } catch (Exception e) {
        }
        return null;
    }
}
