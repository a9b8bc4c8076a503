// The backend's endpoints for work records (areas, help, visits, devices, schools, teachers, places,
// economic organisations, city parts, surveys), for the stand-in server: stored records get the names
// behind their codes and ids, as the lists and details read them, and the lists search by substring.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

final class RecordRoutes {
    private RecordRoutes() {
    }

    /** Per table: its searched list parameter, then pairs of coded field and dictionary code. */
    private static final Map<String, String[]> TABLES = Map.of(
            "gridRegion", new String[]{"name", "type", "region_type"},
            "helpType", new String[]{"populationName", "type", "help_type"},
            "gridVisit", new String[]{"populationName", "type", "visit_type"},
            "communityEquipment", new String[]{"name"},
            "news", new String[]{"name", "type", "school_type", "operateStatus", "operate_status"},
            "teacher", new String[]{"name", "sex", "sex", "positionalTitles", "positional_titles", "cultureEducation", "education",
                    "politicalOutlook", "political_outlook", "maritalStatus", "marital_status", "workStatus", "work_status"},
            "place", new String[]{"name", "type", "village_place_type"},
            "economy", new String[]{"name", "businessType", "business_type", "organizationType", "organization_type",
                    "organizationForm", "organization_form", "industryForm", "industry_form"},
            "cityPart", new String[]{"name"},
            "appSurvey", new String[]{"researchTheme"});

    static void install(StubServer s) {
        Store st = s.store();
        // The school picker reads the schools (table "news") as key/value labels.
        s.route("news/select", r -> st.records("news").stream().map(n -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", n.get("id"));
            m.put("value", n.get("name"));
            return m;
        }).collect(Collectors.toList()));
        s.route("gridArea/tree", r -> tree(st.records("grid"), "township", "community", "region"));
        TABLES.forEach((t, f) -> {
            String search = f[0];
            s.route(t + "/pageList", r -> {
                Map<String, String> q = r.filters();
                String want = q.remove(search);
                if (want != null) q.put("query" + Character.toUpperCase(search.charAt(0)) + search.substring(1), want);
                return StubServer.page(st.filter(t, q), r.params);
            });
            Consumer<Map<String, Object>> names = m -> {
                for (int i = 1; i + 1 < f.length; i += 2) m.put(f[i] + "Dict", dict(st, f[i + 1], m.get(f[i])));
                links(st, m);
            };
            s.route(t + "/insert", r -> {
                Map<String, Object> m = r.fields();
                names.accept(m);
                return st.insert(t, m);
            });
            s.route(t + "/update", r -> {
                Map<String, Object> m = st.update(t, r.fields());
                if (m == null) throw new StubServer.Fail(500, "no " + t + " with id " + r.fields().get("id"));
                names.accept(m);
                return m;
            });
        });
    }

    /** The names behind the ids a record links to: its person, helper, school, grid, region, community and part type. */
    private static void links(Store st, Map<String, Object> m) {
        Object person = m.containsKey("beHelpedPeopleId") ? m.get("beHelpedPeopleId") : m.get("populationId");
        Map<String, Object> p = person == null ? null : st.find("gridPopulation", str(person));
        if (p != null) p.forEach((k, v) -> {
            String to = k.equals("phoneNumber") ? "populationPhone" : k.equals("townshipName") ? "populationTownShipName"
                    : k.startsWith("population") ? k : "population" + Character.toUpperCase(k.charAt(0)) + k.substring(1);
            if (!k.equals("id")) m.put(to, v);
        });
        for (Map<String, Object> h : st.records("helpPeople"))
            if (str(h.get("key")).equals(str(m.get("helpPeopleId")))) {
                m.put("helpPeopleName", h.get("value"));
                m.put("helpPeoplePhone", h.get("phone"));
            }
        Map<String, Object> school = m.get("schoolId") == null ? null : st.find("news", str(m.get("schoolId")));
        if (school != null) m.put("schoolName", school.get("name"));
        for (Map<String, Object> g : st.records("grid")) {
            if (str(g.get("regionId")).equals(str(m.get("regionId")))) m.put("regionName", g.get("regionName"));
            if (m.get("gridId") != null && str(g.get("gridId")).equals(str(m.get("gridId"))))
                for (String k : new String[]{"townshipName", "communityName", "gridName"}) m.put(k, g.get(k));
        }
        for (Map<String, Object> a : st.records("gridArea"))
            if (str(a.get("key")).equals(str(m.get("communityId")))) m.putIfAbsent("communityName", a.get("value"));
        for (Map<String, Object> c : st.records("cityPartType")) {
            if (str(c.get("type")).equals(str(m.get("type"))) && m.containsKey("subclass")) m.put("typeDict", c.get("typeDict"));
            if (str(c.get("sort")).equals(str(m.get("subclass")))) m.put("subclassName", c.get("name"));
        }
    }

    private static Object dict(Store st, String code, Object state) {
        for (Map<String, Object> d : st.records("dict"))
            if (code.equals(d.get("code")) && str(d.get("state")).equals(str(state))) return d.get("name");
        return null;
    }

    /** The grids' levels as a tree: one node per distinct xxxId, with its xxxName, under its parent level's node. */
    private static List<Map<String, Object>> tree(List<Map<String, Object>> grids, String... levels) {
        Map<String, Map<String, Object>> nodes = new LinkedHashMap<>();
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> g : grids) {
            List<Map<String, Object>> into = top;
            Object parent = 0;
            for (String l : levels) {
                Object key = g.get(l + "Id");
                Map<String, Object> n = nodes.get(l + key);
                if (n == null) {
                    nodes.put(l + key, n = new LinkedHashMap<>(Map.of("key", key, "parent", parent, "sort", 0, "value", g.get(l + "Name"))));
                    n.put("children", new ArrayList<Map<String, Object>>());
                    into.add(n);
                }
                into = (List<Map<String, Object>>) n.get("children");
                parent = key;
            }
        }
        return top;
    }

    private static String str(Object o) {
        return String.valueOf(o);
    }
}
