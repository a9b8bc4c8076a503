package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** Work group B's particular endpoints: the school picker reads the schools (table "news") as key/value labels. */
final class WorkRoutesB {
    static void install(StubServer s) {
        s.route("news/select", r -> s.store().records("news").stream().map(n -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", n.get("id"));
            m.put("value", n.get("name"));
            return m;
        }).collect(Collectors.toList()));
    }
}
