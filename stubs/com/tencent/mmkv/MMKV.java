// Stands in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on the JVM.
// A key-value store kept in a file per id under <filesDir>/mmkv, written on every change, with the
// names the code calls. Parcelables are stored as their Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static synchronized String initialize(String dir) {
        if (!dir.equals(rootDir)) instances.clear();
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return defaultMMKV();
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE);
    }

    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            instances.put(id, kv);
        }
        return kv;
    }

    // Storage: each value is kept as a type letter, ':' and its text.

    private synchronized boolean put(String key, char type, String text) {
        if (key == null) return false;
        if (text == null) {
            values.remove(key);
        } else {
            values.setProperty(key, type + ":" + text);
        }
        return save();
    }

    private synchronized String raw(String key, char type) {
        String v = key == null ? null : values.getProperty(key);
        if (v == null || v.length() < 2 || v.charAt(0) != type) return null;
        return v.substring(2);
    }

    private synchronized boolean save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, 'b', String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, 'i', String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, 'l', String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, 'f', String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, 'd', String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, 's', value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, 'x', value == null ? null : Base64.getEncoder().encodeToString(value));
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) return put(key, 'S', null);
        StringBuilder sb = new StringBuilder();
        for (String s : value) {
            sb.append(Base64.getEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))).append(',');
        }
        return put(key, 'S', sb.toString());
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, 'p', null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, 'p', Base64.getEncoder().encodeToString(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = raw(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = raw(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = raw(key, 'l');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = raw(key, 'f');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0.0);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = raw(key, 'd');
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String v = raw(key, 's');
        return v == null ? defaultValue : v;
    }

    public byte[] decodeBytes(String key) {
        String v = raw(key, 'x');
        return v == null ? null : Base64.getDecoder().decode(v);
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String v = raw(key, 'S');
        if (v == null) return defaultValue;
        Set<String> set = new HashSet<>();
        for (String s : v.split(",")) {
            if (!s.isEmpty()) set.add(new String(Base64.getDecoder().decode(s), java.nio.charset.StandardCharsets.UTF_8));
        }
        return set;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String v = raw(key, 'p');
        if (v == null || tClass == null) return defaultValue;
        byte[] bytes = Base64.getDecoder().decode(v);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? defaultValue : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no Parcelable.Creator in " + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.stringPropertyNames().toArray(new String[0]);
    }

    public synchronized long count() {
        return values.size();
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String k : keys) values.remove(k);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    // SharedPreferences and its Editor (MMKV writes at once: commit and apply only report).

    @Override
    public synchronized Map<String, ?> getAll() {
        throw new UnsupportedOperationException("MMKV does not support getAll()");
    }

    @Override
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return decodeStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return decodeLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return decodeFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return decodeBool(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return containsKey(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("MMKV does not support change listeners");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("MMKV does not support change listeners");
    }

    @Override
    public Editor putString(String key, String value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        encode(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        removeValueForKey(key);
        return this;
    }

    @Override
    public Editor clear() {
        clearAll();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
