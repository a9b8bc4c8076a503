// Stand-in for the app's backend, not the real service: the event, dispute and patrol endpoints
// of the work screens that the generic table actions do not serve.
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class WorkRoutes26 {
    private WorkRoutes26() {
    }

    static void install(StubServer s) {
        Store db = s.store();
        // the "revoke/" paths are the web client's doors to the same tables
        s.route("revoke/event/insert", r -> db.insert("event", r.fields()));
        s.route("revoke/event/appPageList", r -> {
            Map<String, String> f = r.filters();
            f.remove("viewType");
            return page(db.filter("event", f), r.params);
        });
        s.route("revoke/policeAdjust/insert", r -> db.insert("policeAdjust", r.fields()));
        s.route("revoke/policeAdjust/update", r -> db.update("policeAdjust", r.fields()));
        // one table: a high class has no lowCode, a low class names its highCode
        s.route("revoke/eventClassify/highClass", r -> db.records("eventClassify").stream()
                .filter(c -> c.get("lowCode") == null).collect(Collectors.toList()));
        s.route("revoke/eventClassify/lowClass", r -> db.filter("eventClassify", r.filters()).stream()
                .filter(c -> c.get("lowCode") != null).collect(Collectors.toList()));
        // the inbox opens a dispute by its id
        s.route("policeAdjustProcess/findById", r -> db.find("policeAdjust", r.params.get("id")));
        // a mediation is a process record of the dispute and sets its solve status
        s.route("policeAdjust/mediate", r -> {
            Map<String, Object> p = r.fields();
            Map<String, Object> d = db.find("policeAdjust", String.valueOf(p.get("adjustId")));
            if (d == null) throw new StubServer.Fail(500, "纠纷不存在");
            db.update("policeAdjust", new LinkedHashMap<>(Map.of("id", d.get("id"), "solveStatus", p.get("solveStatus"))));
            return db.insert("policeAdjustProcess", p);
        });
        s.route("dept/deptUserTree", r -> db.records("dept"));
        s.route("patrolType/inspectionType", r -> db.filter("patrolType", r.filters()));
        s.route("patrolType/contentType", r -> db.filter("patrolType", r.filters()));
        s.route("patrolTask/patrolList", r -> db.filter("patrolUser", r.filters()));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("size"), 10)), current = Math.max(1, num(p.get("current"), 1));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(from, Math.min(all.size(), from + size)));
        m.put("current", current);
        m.put("total", all.size());
        return m;
    }

    private static int num(String v, int fallback) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
