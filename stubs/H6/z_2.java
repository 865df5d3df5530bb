// Stand-in for Branch's server request (H6.z_2): its path (d), the locks it waits on (g) and its body.
package H6;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    public final u_2 d;
    public final List<y> g = new ArrayList<>();
    public final JSONObject body;

    public z_2(u_2 path, JSONObject body) {
        this.d = path;
        this.body = body;
    }

    @Override
    public String toString() {
        return d.a() + " " + body;
    }
}
