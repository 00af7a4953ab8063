// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the movie parser.
// It reads a movie's bytes (assets, URL or stream) on a worker thread and decodes only the
// header (view box, fps, frames) of either format: 1.x (zip with movie.spec JSON or
// movie.binary) or 2.x (zlib-deflated protobuf). Results reach the ParseCompletion on the main
// thread; anything unreadable goes to onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SVGAParser SHARED = new SVGAParser(null);

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context ctx = context;
        decode(() -> {
            if (ctx == null || name == null) throw new IOException("no context or asset name");
            return ctx.getAssets().open(name);
        }, callback, true);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decode(() -> {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return connection.getInputStream();
        }, callback, true);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey,
                                      ParseCompletion callback, boolean closeInputStream) {
        decode(() -> inputStream, callback, closeInputStream);
    }

    private void decode(Source source, ParseCompletion callback, boolean close) {
        WORKER.execute(() -> {
            SVGAVideoEntity entity = null;
            InputStream in = null;
            try {
                in = source.open();
                entity = parse(readAll(in));
            } catch (Exception e) {
                entity = null;
            } finally {
                if (close && in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            SVGAVideoEntity result = entity;
            if (callback != null) {
                MAIN.post(() -> {
                    if (result != null) callback.onComplete(result);
                    else callback.onError();
                });
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().equals("movie.binary")) return parseMovie(readAll(zip));
                    if (entry.getName().equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8))
                                .getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return checked(box.getDouble("width"), box.getDouble("height"),
                                movie.getInt("fps"), movie.getInt("frames"));
                    }
                }
            }
            throw new IOException("zip holds no movie");
        }
        return parseMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))));
    }

    /** MovieEntity protobuf: field 2 = MovieParams {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}. */
    private static SVGAVideoEntity parseMovie(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            if (field == 2 && (key & 7) == 2) {
                int end = (int) varint(b, pos) + pos[0];
                double w = 0, h = 0;
                int fps = 0, frames = 0;
                while (pos[0] < end) {
                    long k = varint(b, pos);
                    int f = (int) (k >>> 3);
                    if ((k & 7) == 5 && (f == 1 || f == 2)) {
                        float v = Float.intBitsToFloat((b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8
                                | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24);
                        pos[0] += 4;
                        if (f == 1) w = v;
                        else h = v;
                    } else if ((k & 7) == 0 && (f == 3 || f == 4)) {
                        int v = (int) varint(b, pos);
                        if (f == 3) fps = v;
                        else frames = v;
                    } else {
                        skip(b, pos, k);
                    }
                }
                return checked(w, h, fps, frames);
            }
            skip(b, pos, key);
        }
        throw new IOException("movie has no params");
    }

    private static SVGAVideoEntity checked(double w, double h, int fps, int frames) throws IOException {
        if (fps <= 0 || frames <= 0) throw new IOException("movie has no frames");
        return new SVGAVideoEntity(w, h, fps, frames);
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) throw new IOException("truncated varint");
            byte x = b[pos[0]++];
            result |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) return result;
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, long key) throws IOException {
        switch ((int) (key & 7)) {
            case 0: varint(b, pos); break;
            case 1: pos[0] += 8; break;
            case 2:
                int length = (int) varint(b, pos);
                pos[0] += length;
                break;
            case 5: pos[0] += 4; break;
            default: throw new IOException("bad wire type");
        }
        if (pos[0] > b.length) throw new IOException("truncated movie");
    }
}
