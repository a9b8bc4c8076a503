// Stand-in for the app's backend, not the real service: the home screens' endpoints that need more
// than the generic table actions (search boxes, per-user enrolments and collections, grouped guides).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private static final List<String> STATUS = List.of("enrollmentStatus", "collectStatus");

    private HomeRoutes() {
    }

    static void install(StubServer s) {
        Store db = s.store();
        // search boxes send the plain field name (or eventTitle): a substring of the record's name
        s.route("rotationImage/pageList", search(db, "rotationImage", "name"));
        s.route("featureFood/pageList", search(db, "featureFood", "name"));
        s.route("hotLine/pageList", search(db, "hotLine", "name"));
        s.route("uniqueTravel/pageList", search(db, "uniqueTravel", "eventTitle"));
        s.route("user/legalPageList", r -> {
            Map<String, String> f = r.filters();
            String area = f.remove("queryAreaId");
            if (area != null) f.put("deptAreaId", area);
            return StubServer.page(db.filter("legalStaff", f), r.params);
        });
        s.route("appNews/pageList", r -> {
            Map<String, String> f = r.filters();
            List<Map<String, Object>> news = db.filter("appNews", f);
            if ("1".equals(f.get("isCollection"))) {
                Object user = s.tokenUser(r).get("id");
                news.removeIf(n -> mine(db, "newsCollection", user, "newsId", n.get("id")).isEmpty());
            }
            return StubServer.page(news, r.params);
        });
        s.route("dayNews/collection", r -> {
            Object user = s.tokenUser(r).get("id");
            String id = r.params.get("id");
            if (db.find("appNews", id) == null) throw new StubServer.Fail(500, "新闻不存在");
            if (mine(db, "newsCollection", user, "newsId", id).isEmpty())
                db.insert("newsCollection", new LinkedHashMap<>(Map.of("userId", user, "newsId", id)));
            return true;
        });
        s.route("dayNews/unCollection", r -> {
            for (Map<String, Object> c : mine(db, "newsCollection", s.tokenUser(r).get("id"), "newsId", r.params.get("id")))
                db.delete("newsCollection", String.valueOf(c.get("id")));
            return true;
        });
        s.route("publicActivity/appPageList", r -> {
            Object user = s.tokenUser(r).get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.filter("publicActivity", r.filters())) {
                Map<String, Object> m = new LinkedHashMap<>(a);
                Map<String, Object> rel = relation(db, user, a.get("id"), false);
                for (String k : STATUS) m.put(k, rel.get(k));
                m.put("participateCount", db.records("activityUser").stream().filter(u -> same(u.get("activityId"), a.get("id"))
                        && same(u.get("enrollmentStatus"), 2)).count());
                out.add(m);
            }
            return StubServer.page(out, r.params);
        });
        // enrollmentStatus / collectStatus: 1 not yet, 2 done; the reply is the user's relation
        s.route("publicActivity/updateUserRelationStatus", r -> {
            Object user = s.tokenUser(r).get("id");
            String id = r.params.get("activityId");
            if (db.find("publicActivity", id) == null) throw new StubServer.Fail(500, "活动不存在");
            Map<String, Object> rel = relation(db, user, id, true);
            for (String k : STATUS)
                if (r.params.containsKey(k)) rel.put(k, Integer.parseInt(r.params.get(k)));
            return rel;
        });
        // guides grouped under their category name, the search text found in a guide's or category's name
        s.route("assessment/appServiceGuide", r -> {
            String q = r.params.getOrDefault("eventTitle", "");
            Map<Object, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (Map<String, Object> g : db.records("assessment"))
                if ((g.get("name") + " " + g.get("eventTitleName")).contains(q))
                    groups.computeIfAbsent(g.get("eventTitleName"), k -> new ArrayList<>()).add(g);
            List<Map<String, Object>> out = new ArrayList<>();
            groups.forEach((k, v) -> out.add(Map.of("key", k, "value", v)));
            return out;
        });
    }

    private static StubServer.Handler search(Store db, String table, String param) {
        return r -> {
            Map<String, String> f = r.filters();
            String want = f.remove(param);
            if (want != null) f.put("queryName", want);
            return StubServer.page(db.filter(table, f), r.params);
        };
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** The user's records of the table whose field holds the value. */
    private static List<Map<String, Object>> mine(Store db, String table, Object user, String field, Object value) {
        List<Map<String, Object>> out = db.records(table);
        out.removeIf(c -> !same(c.get("userId"), user) || !same(c.get(field), value));
        return out;
    }

    /** The user's enrolment and collection of the activity; a new one is stored when asked to. */
    private static Map<String, Object> relation(Store db, Object user, Object activity, boolean store) {
        List<Map<String, Object>> found = mine(db, "activityUser", user, "activityId", activity);
        if (!found.isEmpty()) return found.get(0);
        Map<String, Object> m = new LinkedHashMap<>(Map.of("activityId", String.valueOf(activity), "userId", user,
                "enrollmentStatus", 1, "collectStatus", 1));
        return store ? db.insert("activityUser", m) : m;
    }
}
