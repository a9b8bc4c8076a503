// The backend's people and houses endpoints, for the stand-in server: each population kind's insert and
// update store its type, records take the names of the place, building, house or leader they point at and
// the readable text of their dictionary codes, and the pickers' short lists search as the app asks.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class PeopleRoutes {
    private PeopleRoutes() {
    }

    private static final String[] PLACE = {"townshipName", "communityName", "regionName", "gridName"};

    static void install(StubServer s) {
        Store st = s.store();
        Map<String, Integer> kinds = Map.of("HuJi", 1, "JingWai", 2, "HeiHu", 3, "LiuDong", 4);
        kinds.forEach((kind, type) -> {
            s.route("gridPopulation/insert" + kind, r -> st.insert("gridPopulation", person(st, r, type)));
            s.route("gridPopulation/update" + kind, r -> update(st, "gridPopulation", person(st, r, type)));
        });
        s.route("gridPopulation/pageList", r -> StubServer.page(st.filter("gridPopulation", byName(r, "queryPopulationName")), r.params));
        // The pickers' short list gives a person's labels as one text.
        s.route("gridPopulation/easyPageList", r -> StubServer.page(st.filter("gridPopulation", byName(r, "queryPopulationName")).stream().map(p -> {
            Map<String, Object> m = new LinkedHashMap<>(p);
            if (p.get("labels") instanceof List)
                m.put("labels", ((List<?>) p.get("labels")).stream().map(i -> String.valueOf(((Map<?, ?>) i).get("labelName"))).collect(Collectors.joining(",")));
            return m;
        }).collect(Collectors.toList()), r.params));
        s.route("gridBuilding/insert", r -> st.insert("gridBuilding", building(st, r)));
        s.route("gridBuilding/update", r -> update(st, "gridBuilding", building(st, r)));
        // a patrol record is filled in the building form: it takes the same names
        s.route("patrol/insert", r -> st.insert("patrol", building(st, r)));
        s.route("patrol/update", r -> update(st, "patrol", building(st, r)));
        s.route("gridBuilding/easyPageList", r -> StubServer.page(st.filter("gridBuilding", byName(r, "queryName")), r.params));
        s.route("gridHouse/insert", r -> st.insert("gridHouse", house(st, r)));
        s.route("gridHouse/update", r -> update(st, "gridHouse", house(st, r)));
        s.route("gridFamily/insert", r -> st.insert("gridFamily", family(st, r)));
        s.route("gridFamily/update", r -> update(st, "gridFamily", family(st, r)));
        // queryLabelType keeps the families carrying that label (1: visited families).
        s.route("gridFamily/pageList", r -> {
            Map<String, String> f = r.filters();
            String label = f.remove("queryLabelType");
            return StubServer.page(st.filter("gridFamily", f).stream().filter(m -> label == null || m.get("labels") instanceof List
                    && ((List<?>) m.get("labels")).stream().anyMatch(i -> label.equals(String.valueOf(((Map<?, ?>) i).get("label"))))).collect(Collectors.toList()), r.params);
        });
        // The grids are a table of their own: gridArea holds the towns and communities other pickers list.
        s.route("revoke/gridArea/gridPageList", r -> StubServer.page(st.filter("grid", r.filters()), r.params));
    }

    private static Map<String, Object> person(Store st, StubServer.Request r, int type) {
        Map<String, Object> m = r.fields();
        m.put("populationType", type);
        link(st, m, "gridHouse", "houseId", "name>houseName", "buildingName");
        dicts(st, m, "sex:sex", "idCardRace:race", "residenceBookletNature:domicile_type", "residenceHouseholderRelation:householder_relation",
                "residenceReligion:residence_religion", "residenceBloodType:blood_type", "residenceMaritalStatus:marital_status",
                "residenceEducation:education", "residencePerformMilitary:perform_military", "residenceOccupation:vocation_type",
                "deathCertificateStatus:death_certificate_status", "inflowWorkType:work_type", "hkMacaoPassKind:hk_macao_pass_kind",
                "passportCountry:country");
        return m;
    }

    private static Map<String, Object> building(Store st, StubServer.Request r) {
        Map<String, Object> m = r.fields();
        link(st, m, "grid", "gridId");
        dicts(st, m, "type:building_type", "type2:building_type_two", "type3:building_type_three", "type4:building_type_four",
                "status:building_status", "buildStatus:build_status");
        return m;
    }

    private static Map<String, Object> house(Store st, StubServer.Request r) {
        Map<String, Object> m = r.fields();
        link(st, m, "gridBuilding", "buildingId", "name>buildingName");
        return m;
    }

    private static Map<String, Object> family(Store st, StubServer.Request r) {
        Map<String, Object> m = r.fields();
        link(st, m, "gridPopulation", "leaderId", "populationName>leaderName");
        link(st, m, "gridHouse", "houseId", "name>houseName", "buildingName");
        return m;
    }

    /** Copies the place names and the given fields ("from>to" or one name) of the record m points at by idField. */
    private static void link(Store st, Map<String, Object> m, String table, String idField, String... fields) {
        Map<String, Object> r = st.find(table, String.valueOf(m.get(idField)));
        if (r == null) return;
        List<String> all = new ArrayList<>(List.of(PLACE));
        all.addAll(List.of(fields));
        for (String f : all) {
            String[] p = f.split(">");
            m.put(p[p.length - 1], r.get(p[0]));
        }
    }

    /** Adds fieldDict, the dictionary's name for each "field:code" value. */
    private static void dicts(Store st, Map<String, Object> m, String... pairs) {
        for (String pair : pairs) {
            String[] p = pair.split(":");
            if (m.get(p[0]) == null) continue;
            for (Map<String, Object> d : st.records("dict"))
                if (p[1].equals(d.get("code")) && String.valueOf(m.get(p[0])).equals(String.valueOf(d.get("state")))) m.put(p[0] + "Dict", d.get("name"));
        }
    }

    /** The filters, the name the app searches by renamed to the field's query. */
    private static Map<String, String> byName(StubServer.Request r, String query) {
        Map<String, String> f = r.filters();
        for (String k : new String[]{"queryName", "name", "populationName"}) {
            String v = f.remove(k);
            if (v != null) f.put(query, v);
        }
        return f;
    }

    private static Map<String, Object> update(Store st, String table, Map<String, Object> m) {
        Map<String, Object> u = st.update(table, m);
        if (u == null) throw new StubServer.Fail(500, "no " + table + " with id " + m.get("id"));
        return u;
    }
}
