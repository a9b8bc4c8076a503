// The backend's farm endpoints, for the stand-in server: a farmer, supply, union, breeding or countryside record
// gets the names of the ids and dictionary states it was sent, as the backend's join shows them.
package stubserver;

import java.util.Map;
import java.util.function.Consumer;

final class FarmRoutes {
    private FarmRoutes() {
    }

    static void install(StubServer s) {
        join(s, "farmer", m -> {
            m.put("communityName", name(s, "gridArea", Map.of("level", "5", "key", String.valueOf(m.get("communityId"))), "value"));
            m.put("humanTypeDict", name(s, "dict", Map.of("code", "human_type", "state", String.valueOf(m.get("humanType"))), "name"));
        });
        // Supplies and unions (agriculture, as crop outputs) carry a community and a region type.
        join(s, "agriculture", m -> {
            if (!m.containsKey("type")) return;
            m.put("communityName", name(s, "gridArea", Map.of("level", "5", "key", String.valueOf(m.get("communityId"))), "value"));
            m.put("typeDict", name(s, "dict", Map.of("code", "region_type", "state", String.valueOf(m.get("type"))), "name"));
        });
        join(s, "breed", m -> m.put("typeDict", name(s, "dict", Map.of("code", "village_breed_type", "state", String.valueOf(m.get("type"))), "name")));
        join(s, "countryside", m -> {
            Map<String, Object> grid = s.store().find("grid", String.valueOf(m.get("gridId")));
            if (grid != null) {
                m.put("communityName", grid.get("communityName"));
                m.put("townshipIdName", grid.get("townshipName"));
            }
        });
    }

    private static void join(StubServer s, String table, Consumer<Map<String, Object>> names) {
        s.route(table + "/insert", r -> {
            Map<String, Object> m = r.fields();
            names.accept(m);
            return s.store().insert(table, m);
        });
        s.route(table + "/update", r -> {
            Map<String, Object> m = r.fields();
            names.accept(m);
            return s.store().update(table, m);
        });
    }

    /** The field of the first record matching every value; null when none does. */
    private static Object name(StubServer s, String table, Map<String, String> where, String field) {
        return s.store().filter(table, where).stream().findFirst().map(r -> r.get(field)).orElse(null);
    }
}
