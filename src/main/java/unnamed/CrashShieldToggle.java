/*
 * Both modes act only when a is called with enabled true. Mode 0 installs an e.i.h0.t0.g.a,
 * wrapping the current default uncaught-exception handler, unless c_3 already holds one. If the
 * CrashShield check then passes, it builds a GraphRequest from each file that passes a() and hands
 * them all to one e.i.t. Mode 1 reads report files from the same e.i.h0.t0.f.b() directory, keeps
 * those with both b and c set, sorts them, and passes up to 1000 of them to e.i.h0.t0.f.d under
 * "error_reports".
 */
package unnamed;

import android.util.Log;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.CommonUtilsKt;

/*
 * Feature check callback: mode 0 installs the crash handler and uploads crash shield reports,
 * mode 1 uploads the stored error reports.
 */
public final class CrashShieldToggle implements e.i.h0.n.a {
    /**
     * ENABLED is the mode 0 instance and DISABLED the mode 1 instance; behaviour depends only on
     * mode.
     */
    public static final CrashShieldToggle ENABLED = new CrashShieldToggle(0);
    public static final CrashShieldToggle DISABLED = new CrashShieldToggle(1);
    public final int mode;

    public CrashShieldToggle(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(boolean enabled) {
        switch (this.mode) {
            case 0:
                if (enabled) {
                    e.i.h0.t0.g.a.a_2 companion = e.i.h0.t0.g.a.d_3;
                    // Holding the companion's lock makes the c_3 check and the install one step,
                    // so two concurrent calls of this branch cannot both install a handler.
                    synchronized (companion) {
                        HashSet<e.i.w> behaviors = e.i.n.a_4;
                        if (e.i.d0.c()) {
                            companion.a();
                        }
                        // A non-null c_3 means a handler was already installed here, so only a
                        // warning is logged and the handler chain is left as it is.
                        if (e.i.h0.t0.g.a.c_3 != null) {
                            Log.w(e.i.h0.t0.g.a.b_3, "Already enabled!");
                        } else {
                            // The previous default handler is passed into the new one, and the new
                            // one is stored in c_3 before it becomes the default.
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(e.i.h0.t0.g.a.c_3 = new e.i.h0.t0.g.a(previousHandler, null));
                        }
                    }
                    // This check gates the file upload and the two flags; the ThreadCheck call
                    // after this block runs whether or not this check passes.
                    if (e.i.h0.n.b(e.i.h0.n.b.CrashShield)) {
                        e.i.h0.t0.b.a = true;
                        if (e.i.d0.c() && !e.i.h0.k0.B()) {
                            File instrumentDir = e.i.h0.t0.f.b();
                            File[] files;
                            // A null directory and a null from listFiles both become an empty
                            // array, so no requests are built and no batch is started.
                            if (instrumentDir == null || (files = instrumentDir.listFiles(e.i.h0.t0.d.a_4)) == null) {
                                files = new File[0];
                            }
                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            for (File instrumentFile : files) {
                                e.i.h0.t0.c instrumentData = new e.i.h0.t0.c(instrumentFile, null);
                                if (instrumentData.a()) {
                                    JSONObject params = new JSONObject();
                                    // A JSONException drops only this file's request, and the
                                    // other files still go into the batch.
                                    try {
                                        params.put("crash_shield", instrumentData.toString());
                                        Object[] args = new Object[1];
                                        e.i.h0.m0.j();
                                        args[0] = e.i.n.c_3;
                                        // Example: if args[0] is "x", the path is "x/instruments".
                                        String path = String.format("%s/instruments", Arrays.copyOf(args, 1));
                                        GraphRequest request = GraphRequest.m(null, path, params, new e.i.h0.t0.a(instrumentData));
                                        requests.add(request);
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            if (!requests.isEmpty()) {
                                // All requests go to a single e.i.t, and a() is called once, only
                                // when at least one request was built.
                                new e.i.t(requests).a();
                            }
                        }
                        e.i.h0.t0.h.a.b_3 = true;
                    }
                    e.i.h0.n.b(e.i.h0.n.b.ThreadCheck);
                }
                return;
            case 1:
                if (enabled) {
                    HashSet<e.i.w> behaviors = e.i.n.a_4;
                    if (e.i.d0.c() && !e.i.h0.k0.B()) {
                        File reportDir = e.i.h0.t0.f.b();
                        File[] files;
                        if (reportDir != null) {
                            // Unlike mode 0, a null result from listFiles is checked separately
                            // below; both cases end with an empty array.
                            files = reportDir.listFiles(e.i.h0.t0.i.b.a_4);
                        } else {
                            files = new File[0];
                        }
                        if (files == null) {
                            files = new File[0];
                        }
                        ArrayList<e.i.h0.t0.i.a> validReports = new ArrayList<>();
                        for (File reportFile : files) {
                            e.i.h0.t0.i.a report = new e.i.h0.t0.i.a(reportFile);
                            // A report missing either b or c is left out of both the array and the
                            // list given to the callback.
                            if (report.b != null && report.c != null) {
                                validReports.add(report);
                            }
                        }
                        CommonUtilsKt.sortWith(validReports, e.i.h0.t0.i.c.a);
                        // Upload at most 1000 reports, in sorted order.
                        JSONArray reportsArray = new JSONArray();
                        int i = 0;
                        // Example: with 1500 valid reports, indexes 0 to 999 go into the array.
                        while (i < validReports.size() && i < 1000) {
                            reportsArray.put(validReports.get(i));
                            i++;
                        }
                        // The callback object gets the whole validReports list, including any
                        // reports past the first 1000.
                        e.i.h0.t0.f.d("error_reports", reportsArray, new e.i.h0.t0.i.d(validReports));
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
