// The backend's profile endpoints, for the stand-in server: the signed-in user's information,
// avatar and password, and the update file the latest version names.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class MineRoutes {
    private MineRoutes() {
    }

    static void install(StubServer s) {
        // Not an APK signed like the app, so the app's signature check refuses it.
        s.store().putFile("app.apk", "update package 1.1".repeat(500).getBytes(StandardCharsets.UTF_8));
        s.route("sysUserInformation/authentication", r -> {
            Map<String, Object> u = s.tokenUser(r);
            u.putAll(r.body);
            return u;
        });
        s.route("user/updatePhoto", r -> {
            s.tokenUser(r).put("img", r.body.get("img"));
            return null;
        });
        s.route("appUser/updatePassword", r -> {
            Map<String, Object> u = s.tokenUser(r);
            if (!String.valueOf(r.body.get("srcPassword")).equals(u.get("password"))) throw new StubServer.Fail(500, "原密码错误");
            if (!String.valueOf(r.body.get("password")).equals(r.body.get("confirmPassword")))
                throw new StubServer.Fail(500, "两次密码不一致");
            u.put("password", r.body.get("password"));
            return null;
        });
    }
}
