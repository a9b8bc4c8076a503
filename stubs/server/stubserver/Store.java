// Stand-in for the app's backend database, not the real service: tables of JSON-like records
// and uploaded files, all in memory.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long nextId = 1;

    /** A copy of the table's list; the records themselves are live. */
    public synchronized List<Map<String, Object>> records(String table) {
        return new ArrayList<>(table(table));
    }

    /** Adds the record, giving it a string "id" when it has none. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> record) {
        if (record.get("id") == null) record.put("id", String.valueOf(nextId++));
        table(table).add(record);
        return record;
    }

    public synchronized Map<String, Object> find(String table, String id) {
        for (Map<String, Object> r : table(table)) if (String.valueOf(r.get("id")).equals(id)) return r;
        return null;
    }

    /** Merges the fields into the record with the same id; null when there is none. */
    public synchronized Map<String, Object> update(String table, Map<String, Object> fields) {
        Map<String, Object> r = find(table, String.valueOf(fields.get("id")));
        if (r != null) r.putAll(fields);
        return r;
    }

    public synchronized boolean delete(String table, String id) {
        return table(table).remove(find(table, id));
    }

    /**
     * Records matching every non-empty parameter: queryXxx finds a substring of field xxx, any
     * other parameter equals the field as a string. Fields no record of the table has are ignored.
     */
    public synchronized List<Map<String, Object>> filter(String table, Map<String, String> params) {
        Set<String> known = new HashSet<>();
        for (Map<String, Object> r : table(table)) known.addAll(r.keySet());
        List<Map<String, Object>> out = new ArrayList<>();
        next:
        for (Map<String, Object> r : table(table)) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                String key = p.getKey(), want = p.getValue();
                boolean query = key.length() > 5 && key.startsWith("query");
                if (query) key = Character.toLowerCase(key.charAt(5)) + key.substring(6);
                if (want == null || want.isEmpty() || !known.contains(key)) continue;
                Object v = r.get(key);
                if (v == null || (query ? !v.toString().contains(want) : !v.toString().equals(want))) continue next;
            }
            out.add(r);
        }
        return out;
    }

    /** Keeps an uploaded file and returns the unique name it is served under. */
    public String saveFile(String filename, byte[] bytes) {
        String name;
        synchronized (this) {
            name = (nextId++) + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        }
        files.put(name, bytes);
        return name;
    }

    /** Keeps a file under the given name, as a seeded one. */
    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    private List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
