/*
 * Stand-in for Tencent's MMKV (com.tencent:mmkv), whose AAR holds only Android native libraries
 * that can't load here. A key-value store that keeps its data in one file under the app's files
 * folder, with the members the app calls: the SharedPreferences getters and putters, encode and
 * decode (Parcelables as marshalled bytes), allKeys, remove and commit.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one in-memory map behind a single shared instance: initialize points it at
 * mmkv/mmkv.default and loads the file's serialized map, and every putter or encode updates the
 * map and saves it. Getters return a stored value only when it has the asked type, otherwise the
 * default; Parcelables are kept as marshalled bytes and rebuilt through the class's CREATOR field.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    // one store object, so that references kept by singletons stay valid when initialize is called again
    private static final MMKV defaultInstance = new MMKV();

    private File file;
    private final HashMap<String, Object> values = new HashMap<>();

    private MMKV() {
    }

    /** Opens the default store in the app's files folder and returns that folder. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        defaultInstance.load(new File(dir, "mmkv.default"));
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (defaultInstance.file == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    private synchronized void load(File file) {
        if (file.equals(this.file)) return;
        this.file = file;
        values.clear();
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            values.clear();
        }
    }

    private synchronized boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized MMKV set(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        // Unlike MMKV, which appends each change to a memory-mapped file, this stub serializes and
        // rewrites the whole map on every change and ignores a failed write.
        save();
        return this;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<T> type, T defValue) {
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : defValue;
    }

    // encode / decode

    public boolean encode(String key, boolean value) { set(key, value); return true; }
    public boolean encode(String key, int value) { set(key, value); return true; }
    public boolean encode(String key, long value) { set(key, value); return true; }
    public boolean encode(String key, float value) { set(key, value); return true; }
    public boolean encode(String key, String value) { set(key, value); return true; }

    public boolean encode(String key, Parcelable value) {
        if (value == null) { set(key, null); return true; }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            set(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = get(key, byte[].class, null);
        if (bytes == null) return defaultValue;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    // SharedPreferences

    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String defValue) { return get(key, String.class, defValue); }
    @Override public int getInt(String key, int defValue) { return get(key, Integer.class, defValue); }
    @Override public long getLong(String key, long defValue) { return get(key, Long.class, defValue); }
    @Override public float getFloat(String key, float defValue) { return get(key, Float.class, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return get(key, Boolean.class, defValue); }
    @Override public synchronized boolean contains(String key) { return values.containsKey(key); }
    @Override public Editor edit() { return this; }

    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) {
        HashSet<String> v = get(key, HashSet.class, null);
        return v == null ? defValues : v;
    }

    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {}
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {}

    // SharedPreferences.Editor: every change is written at once

    @Override public Editor putString(String key, String value) { return set(key, value); }
    @Override public Editor putStringSet(String key, Set<String> values) { return set(key, values == null ? null : new HashSet<>(values)); }
    @Override public Editor putInt(String key, int value) { return set(key, value); }
    @Override public Editor putLong(String key, long value) { return set(key, value); }
    @Override public Editor putFloat(String key, float value) { return set(key, value); }
    @Override public Editor putBoolean(String key, boolean value) { return set(key, value); }
    @Override public Editor remove(String key) { return set(key, null); }
    @Override public synchronized Editor clear() { values.clear(); save(); return this; }
    @Override public boolean commit() { return save(); }
    @Override public void apply() { save(); }
}
