// The backend's people and houses endpoints, for the stand-in server: each population kind's insert
// stores its type, the population lists search by the person's name, and the grid picker reads the grids.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkRoutesA {
    private WorkRoutesA() {
    }

    static void install(StubServer s) {
        Map<String, Integer> kinds = Map.of("HuJi", 1, "JingWai", 2, "HeiHu", 3, "LiuDong", 4);
        kinds.forEach((kind, type) -> s.route("gridPopulation/insert" + kind, r -> {
            Map<String, Object> m = r.fields();
            m.put("populationType", type);
            return s.store().insert("gridPopulation", m);
        }));
        for (String a : new String[]{"pageList", "easyPageList"})
            s.route("gridPopulation/" + a, r -> {
                Map<String, String> f = r.filters();
                String name = f.remove("queryName");
                if (name != null) f.put("queryPopulationName", name);
                return page(s.store().filter("gridPopulation", f), r);
            });
        // The grids are a table of their own: gridArea holds the towns and communities other pickers list.
        s.route("revoke/gridArea/gridPageList", r -> page(s.store().filter("grid", r.filters()), r));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, StubServer.Request r) {
        int size = Integer.parseInt(r.params.getOrDefault("size", "10"));
        int current = Math.max(1, Integer.parseInt(r.params.getOrDefault("current", "1")));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("current", current);
        m.put("total", all.size());
        return m;
    }
}
