/*
 * Samples a motion sensor and keeps a short history of readings. A lazily created singleton holds
 * the SensorManager. u() registers the object as listener, waits for onSensorChanged to deliver a
 * reading, rounds the three values and unregisters again. st() appends each sample to a list that
 * is trimmed as it grows, and ye() joins the newest fifty samples into one string. The flag xd and
 * the array z are shared between the sensor callback and the waiting thread.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

public final class p1 implements SensorEventListener {
    private SensorManager st = null;
    /**
     * Counts active users of the listener: it is registered on the move from 0 to 1 and removed on
     * the return to 0.
     */
    private int ye;
    /**
     * Set to 1 by the callback and reset to 0 after each sample, so the next u() waits for a fresh
     * event.
     */
    private int xd = 0;
    /**
     * Starts as zeros, so a sample taken before any event reads 0.00, 0.00, 0.00.
     */
    private float[] z = new float[3];
    private ArrayList h = new ArrayList<>();
    /**
     * volatile so that the double-checked creation in u(Context) publishes a fully built instance.
     */
    private static volatile p1 u = null;

    static {
        new DecimalFormat((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
    }

    public static p1 u(Context context) {
        if (u == null) {
            synchronized (p1.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (u == null) {
                    u = new p1(context);
                }
            }
        }
        return u;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Keeps the event's own values array rather than a copy.
        this.z = sensorEvent.values;
        this.xd = 1;
    }

    private p1(Context context) {
        // Uses the application context so the singleton holds no activity. If it is null, st stays
        // null and every later call skips sensor work.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            this.st = (SensorManager) applicationContext.getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
        }
    }

    // Registers for sensor type 1 (accelerometer) on first use and counts the users.
    private synchronized void xd() {
        Sensor defaultSensor;
        try {
            if (this.st != null) {
                // Rate 3 is SENSOR_DELAY_NORMAL. If registration fails, the count stays 0, so the
                // next call tries again.
                if (this.ye == 0 && !this.st.registerListener(this, defaultSensor = this.st.getDefaultSensor(1), 3)) {
                    return;
                }
                this.ye++;
            }
        } catch (Exception unused) {
        }
    }

    private synchronized void z() {
        try {
            if (this.st != null) {
                // Must pair with an earlier successful xd(); the listener is removed once the
                // count falls back to zero.
                int count = this.ye - 1;
                this.ye = count;
                if (count == 0) {
                    this.st.unregisterListener(this);
                }
            }
        } catch (Exception unused) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
        }
    }

    // Waits up to ten seconds for a reading and returns its three values rounded to two places.
    public final JSONArray u() {
        try {
            // Returns null without touching the sensor when pble.u() returns null or throws.
            if (pble.u() == null) {
                return null;
            }
        } catch (Throwable t) {
            return null;
        }
        xd();
        try {
            try {
                synchronized (this) {
                    int i = 0;
                    while (this.xd == 0 && i < 10) {
                        i++;
                        // wait releases the monitor but nothing here notifies, so each pass lasts
                        // up to one second. The loop ends after ten passes, or at a pass boundary
                        // where xd has become 1.
                        wait(1000L);
                    }
                }
            } catch (Exception unused) {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
            }
        } catch (Throwable t) {
            JSONArray partial = new JSONArray();
            partial.put(new BigDecimal(this.z[0]).setScale(2, 4));
            partial.put(new BigDecimal(this.z[1]).setScale(2, 4));
            partial.put(new BigDecimal(this.z[2]).setScale(2, 4));
            z();
            this.xd = 0;
            throw t;
        }
        JSONArray sample = new JSONArray();
        // Rounding mode 4 is HALF_UP, so 9.8066 becomes 9.81 and -0.125 becomes -0.13.
        sample.put(new BigDecimal(this.z[0]).setScale(2, 4));
        sample.put(new BigDecimal(this.z[1]).setScale(2, 4));
        sample.put(new BigDecimal(this.z[2]).setScale(2, 4));
        // Unregisters before clearing the flag, so each call starts from a fresh registration.
        z();
        this.xd = 0;
        return sample;
    }

    /**
     * Holds this object's lock through the whole wait in u(), so ye() blocks until sampling ends.
     */
    public final synchronized void st() {
        JSONArray sample = u();
        if (sample == null) {
            return;
        }
        this.h.add(sample);
        try {
            int size = this.h.size();
            // Once the list passes 100 entries it is cut to the newest 50. At 101 entries,
            // subList(51, 101) is copied.
            if (size > 100) {
                ArrayList recent = new ArrayList(this.h.subList(size - 50, size));
                this.h.clear();
                this.h = recent;
            }
        } catch (Throwable unused) {
        }
    }

    public final synchronized String ye() {
        StringBuilder sb = new StringBuilder();
        int size = this.h.size();
        // An empty history gives null, while a history whose entries are all null gives an empty
        // string.
        if (size <= 0) {
            return null;
        }
        try {
            // Only the last 50 entries are joined. For 80 entries the start index is 30; for 30
            // entries it is clamped to 0.
            int i = size - 50;
            Iterator<JSONArray> it = this.h.subList(i > 0 ? i : 0, size).iterator();
            while (it.hasNext()) {
                JSONArray next = it.next();
                if (next != null) {
                    sb.append(next.get(0).toString());
                    sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                    sb.append(next.get(1).toString());
                    sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                    sb.append(next.get(2).toString());
                    sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                }
            }
            if (sb.length() > 0) {
                // Removes exactly one trailing character from the joined text. If the join throws,
                // the text built so far is returned.
                sb.delete(sb.length() - 1, sb.length());
            }
        } catch (Throwable unused) {
        }
        return sb.toString();
    }
}
