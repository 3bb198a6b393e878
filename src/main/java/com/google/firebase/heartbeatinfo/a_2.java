/*
 * call does one of two jobs chosen by kind, each while holding the controller's lock and then the
 * storage's lock, always in that order. Kind 0 takes the current time and the user agent from the
 * publisher in controller.c, and passes them, with a preferences key built from the agent, to
 * storage.a.a inside a d. The other kind reads the stored results, passes an e to storage.a.a, and
 * returns the read list as encoded text.
 */
package com.google.firebase.heartbeatinfo;

import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Kind 0 stores a heartbeat for the current user agent; any other kind drains the stored
// heartbeats into a gzipped, base64-encoded JSON string.
public final class a_2 implements Callable {

    public final int a;
    public final DefaultHeartBeatController b;

    public a_2(DefaultHeartBeatController controller, int kind) {
        this.a = kind;
        this.b = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (a) {
            case 0:
                DefaultHeartBeatController controller = this.b;
                // Both branches lock the controller before the storage; keeping that order in any
                // new path prevents two threads from each holding one lock and waiting for the
                // other.
                synchronized(controller) {
                    HeartBeatInfoStorage storage = (HeartBeatInfoStorage) controller.a.get();
                    long timestamp = System.currentTimeMillis();
                    String userAgent = ((UserAgentPublisher) controller.c.get()).a();
                    synchronized(storage) {
                        String date = storage.b(timestamp);
                        Preferences.Key key = PreferencesKeys.b(userAgent);
                        storage.a.a(new d(storage, date, userAgent, key));
                    }
                }

                return null;
            default:
                controller = this.b;
                synchronized(controller) {
                    HeartBeatInfoStorage storage2 = (HeartBeatInfoStorage) controller.a.get();
                    // The list is read before the e is handed over; e keeps only today's date in
                    // each stored set, so the JSON below is built from the results as read here,
                    // not from the trimmed state.
                    ArrayList heartBeats = storage2.a();
                    synchronized(storage2) {
                        storage2.a.a(new e(storage2));
                    }
                    JSONArray array = new JSONArray();
                    int i = 0;

                    // Each result becomes one object with its agent string and its dates as an
                    // array; an empty list still yields a payload whose heartbeats array is empty
                    // and whose version is "2".
                    for(int size = heartBeats.size(); i < size; ++i) {
                        HeartBeatResult heartBeat = (HeartBeatResult) heartBeats.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartBeat.b());
                        entry.put("dates", new JSONArray(heartBeat.a()));
                        array.put(entry);
                    }

                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", array);
                    payload.put("version", "2");

                    // Bytes flow gzip, then base64, then the byte array, so the returned string is
                    // the base64 text of the gzipped JSON; base64 output is ASCII, so decoding the
                    // buffer as UTF-8 loses nothing.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    Base64OutputStream base64Stream = new Base64OutputStream(stream, 11);
                    Throwable outerThrowable = null;

                    try {
                        GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
                        Throwable innerThrowable = null;

                        // The nested try/finally blocks close gzipStream before base64Stream,
                        // which lets gzip write its trailer into the base64 stream before that
                        // stream flushes its last bytes; a close failure is attached as suppressed
                        // to an earlier exception instead of replacing it.
                        try {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable t) {
                            innerThrowable = t;
                            throw t;
                        } finally {
                            try {
                                gzipStream.close();
                            } catch (Throwable t1) {
                                if (innerThrowable != null) {
                                    try {
                                        innerThrowable.addSuppressed(t1);
                                    } catch (Throwable t2) {
                                        outerThrowable = t2;
                                        throw t2;
                                    }

                                } else {
                                    innerThrowable = t1;
                                    throw t1;
                                }
                            }

                        }
                    } catch (Throwable t) {
                        outerThrowable = t;
                        throw t;
                    } finally {
                        try {
                            base64Stream.close();
                        } catch (Throwable t2) {
                            if (outerThrowable != null) {
                                outerThrowable.addSuppressed(t2);
                            } else {
                                outerThrowable = t2;
                                throw t2;
                            }
                        }

                    }

                    return stream.toString("UTF-8");
                }
        }
    }
}
