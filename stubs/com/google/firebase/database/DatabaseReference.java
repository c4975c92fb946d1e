// Replacement for Firebase Realtime Database, which is not served here: a path in the JSON file
// that FirebaseDatabase names. setValue reads the file, stores the object's public fields as a
// JSON object at the path and writes the file back.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {

    private static long lastKey;

    private final File file;
    private final String path;

    DatabaseReference(File file, String path) {
        this.file = file;
        this.path = path;
    }

    /** A child with a new unique key; keys sort in the order they were made. */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            lastKey = Math.max(lastKey + 1, System.currentTimeMillis());
            return new DatabaseReference(file, path + "/" + String.format("%019d", lastKey));
        }
    }

    public void setValue(Object value) {
        synchronized (DatabaseReference.class) {
            try {
                JSONObject root = file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : new JSONObject();
                JSONObject node = root;
                String[] keys = path.split("/");
                for (int i = 0; i < keys.length - 1; i++) {
                    if (node.optJSONObject(keys[i]) == null) {
                        node.put(keys[i], new JSONObject());
                    }
                    node = node.getJSONObject(keys[i]);
                }
                JSONObject fields = new JSONObject();
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        fields.put(field.getName(), field.get(value));
                    }
                }
                node.put(keys[keys.length - 1], fields);
                Files.write(file.toPath(), root.toString(2).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }
}
