// Stand-in for the app's backend, not the real service: the event, dispute and patrol endpoints
// of the work screens that the generic table actions do not serve.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class EventRoutes {
    private EventRoutes() {
    }

    static void install(StubServer s) {
        Store db = s.store();
        // the "revoke/" paths are the web client's doors to the same tables;
        // a report is the user's, waits for handling with its first step, and enters the inbox
        s.route("revoke/event/insert", r -> {
            Map<String, Object> u = s.tokenUser(r), e = named(db, r.fields());
            e.put("creatorId", u.get("id"));
            e.put("creatorName", u.get("name"));
            e.put("status", 1);
            e.put("statusDict", "待处理");
            e.put("createTime", NOW.format(LocalDateTime.now()));
            e.put("eventLogs", new ArrayList<>(List.of(step("上报", u))));
            db.insert("event", e);
            db.insert("govPend", rec("title", e.get("title"), "sysModName", "事件上报", "typeName", "待处理",
                    "createTime", e.get("createTime"), "relationType", 1, "relationId", e.get("id"), "pageId", e.get("id"), "type", 1, "status", 1, "demonstrate", 1));
            return e;
        });
        // an edit renames the classes; a handling action takes its status, adds a step and moves its to-do to done
        s.route("event/update", r -> {
            Map<String, Object> e = db.find("event", String.valueOf(r.fields().get("id")));
            if (e == null) throw new StubServer.Fail(500, "事件不存在");
            Map<String, Object> f = named(db, r.fields());
            List<Object> steps = new ArrayList<>((List<?>) e.getOrDefault("eventLogs", List.of()));
            if (f.get("eventAccept") != null) {
                f.put("statusDict", f.get("statusName"));
                steps.add(step(String.valueOf(f.get("statusName")), s.tokenUser(r)));
                for (Map<String, Object> p : db.records("govPend"))
                    if ("1".equals(String.valueOf(p.get("relationType"))) && e.get("id").toString().equals(String.valueOf(p.get("relationId"))))
                        db.update("govPend", rec("id", p.get("id"), "type", 2));
            }
            f.put("eventLogs", steps);
            return db.update("event", f);
        });
        // viewType 3: the events the user reported
        s.route("revoke/event/appPageList", r -> {
            Map<String, String> f = r.filters();
            boolean mine = "3".equals(f.remove("viewType"));
            List<Map<String, Object>> list = db.filter("event", f);
            if (mine) {
                String me = String.valueOf(s.tokenUser(r).get("id"));
                list.removeIf(e -> !me.equals(String.valueOf(e.get("creatorId"))));
            }
            return StubServer.page(list, r.params);
        });
        // a dispute waits for acceptance; it keeps the names of its states and grid
        s.route("revoke/policeAdjust/insert", r -> {
            Map<String, Object> d = r.fields();
            d.putIfAbsent("acceptStatus", 1);
            return db.insert("policeAdjust", adjust(db, d));
        });
        s.route("revoke/policeAdjust/update", r -> db.update("policeAdjust", adjust(db, r.fields())));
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

    private static final DateTimeFormatter NOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The names of the event's class codes and grid, as the web client shows them. */
    private static Map<String, Object> named(Store db, Map<String, Object> e) {
        for (Map<String, Object> c : db.records("eventClassify")) {
            if (c.get("lowCode") == null && c.get("highCode").equals(e.get("classifyCode1"))) e.put("classifyName1", c.get("highName"));
            if (c.get("lowCode") != null && c.get("lowCode").equals(e.get("classifyCode2"))) e.put("classifyName2", c.get("lowName"));
        }
        db.filter("grid", Map.of("gridId", String.valueOf(e.get("gridId")))).stream().findFirst().ifPresent(g -> {
            for (String k : List.of("gridName", "townshipName", "communityName")) e.put(k, g.get(k));
        });
        return e;
    }

    /** The names of the dispute's dictionary states and grid, as the web client shows them. */
    private static Map<String, Object> adjust(Store db, Map<String, Object> d) {
        for (String[] k : new String[][]{{"source", "adjust_source"}, {"type", "adjust_type"}, {"level", "adjust_level"}, {"acceptStatus", "accept_status"}})
            db.filter("dict", Map.of("code", k[1], "state", String.valueOf(d.get(k[0])))).stream().findFirst().ifPresent(c -> d.put(k[0] + "Dict", c.get("name")));
        db.filter("grid", Map.of("gridId", String.valueOf(d.get("gridId")))).stream().findFirst().ifPresent(g -> d.put("gridName", g.get("gridName")));
        return d;
    }

    private static Map<String, Object> step(String status, Map<String, Object> u) {
        String now = NOW.format(LocalDateTime.now());
        return rec("statusDict", status, "createTime", now, "updateTime", now, "creatorName", u.get("name"));
    }

    /** A record of key, value pairs; values may be null. */
    private static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
