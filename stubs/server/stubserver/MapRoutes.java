// Stand-in for the river-patrol part of the app's backend, not the real service: the map
// package's endpoints whose actions the generic store does not know, each mapped onto a table.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MapRoutes {
    private static final String PATROL = "platformTaskRiverPatrol/", RECORD = "checkRiverRecord", TRACK = "checkRiverTrajectory";

    static void install(StubServer s) {
        Store st = s.store();
        // The signed-in user's township with its villages, nested by parentId.
        s.route("sysOrganization/currentOrganizeTreeselect", r -> {
            Map<String, Object> org = st.find("sysOrganization", String.valueOf(s.tokenUser(r).get("townshipId")));
            return org == null ? List.of() : List.of(node(st, org));
        });
        for (String p : List.of("platformReach/selectReachListByOrganizeId", "platformRiver/selectRiverListByOrganizeId",
                "platformHubo/selectHuboListByOrganizeId")) s.route(p, r -> st.filter(r.table, r.filters()));
        s.route("riverPersonBook/selectHzList", r -> byIds(st, r.table, r.params.get("hzIds")));
        s.route("app/relevant/selectXhyList", r -> byIds(st, r.table, r.params.get("xhyIds")));
        // Keeps each user's latest position.
        s.route("appHeartbeat/heartbeat", r -> {
            Object user = s.tokenUser(r).get("id");
            Map<String, Object> beat = st.records("appHeartbeat").stream().filter(b -> user.equals(b.get("userId"))).findFirst()
                    .orElseGet(() -> st.insert("appHeartbeat", new LinkedHashMap<>(Map.of("userId", user))));
            return st.update("appHeartbeat", Map.of("id", beat.get("id"), "lonLat", r.params.getOrDefault("lonLat", ""),
                    "time", System.currentTimeMillis()));
        });
        s.route(PATROL + "insertCheckRiverRecord", r -> st.insert(RECORD, r.fields()).get("id"));
        s.route(PATROL + "updateCheckRiverRecord", r -> {
            Map<String, Object> m = st.update(RECORD, r.fields());
            if (m == null) throw new StubServer.Fail(500, "no patrol record " + r.fields().get("id"));
            return m;
        });
        s.route(PATROL + "selectCheckRiverRecord", r -> {
            List<Map<String, Object>> all = st.records(RECORD);
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        s.route(PATROL + "appCheckRiverRecordDetail", r -> {
            Map<String, Object> m = st.find(RECORD, r.params.get("id"));
            return m == null ? List.of() : List.of(m);
        });
        s.route(PATROL + "insertCheckRiverTrajectory", r -> st.insert(TRACK, r.fields()));
        s.route(PATROL + "selectCheckRiverTrajectory", r -> st.filter(TRACK, r.filters()));
    }

    private static Map<String, Object> node(Store st, Map<String, Object> org) {
        Map<String, Object> n = new LinkedHashMap<>(org);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> o : st.records("sysOrganization"))
            if (String.valueOf(org.get("id")).equals(String.valueOf(o.get("parentId")))) children.add(node(st, o));
        n.put("children", children);
        return n;
    }

    private static List<Map<String, Object>> byIds(Store st, String table, String ids) {
        List<String> want = Arrays.asList(String.valueOf(ids).split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : st.records(table)) if (want.contains(String.valueOf(m.get("id")))) out.add(m);
        return out;
    }
}
